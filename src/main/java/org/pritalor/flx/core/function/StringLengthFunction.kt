/*
 * Makes fnStringLength an invokable object returning Int; calls pass through unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object StringLengthFunction : (Ctx, Array<Any?>, Int) -> Int by ::fnStringLength
