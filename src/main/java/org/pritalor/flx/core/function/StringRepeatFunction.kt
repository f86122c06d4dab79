/*
 * Singleton that forwards each invocation to fnStringRepeat, which returns a String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringRepeatFunction : (Ctx, Array<Any?>, Int) -> String by ::fnStringRepeat

private val stringRepeatFunction = ::fnStringRepeat
