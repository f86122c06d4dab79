/*
 * Makes fnStringIsNotEmpty an invokable object returning Boolean; calls pass through unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object StringIsNotEmptyFunction : (Ctx, Array<Any?>, Int) -> Boolean by ::fnStringIsNotEmpty
