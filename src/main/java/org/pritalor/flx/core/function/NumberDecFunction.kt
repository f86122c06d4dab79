/*
 * Makes fnNumberDec an invokable object returning Number; calls pass through unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object NumberDecFunction : (Ctx, Array<out Any?>, Int) -> Number by ::fnNumberDec
