/*
 * Makes fnRem an invokable object returning Number; calls pass through unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object RemFunction : (Ctx, Array<Any?>, Int) -> Number by ::fnRem
