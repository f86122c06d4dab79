/*
 * Singleton that forwards each invocation to fnStringReplace, which returns a String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringReplaceFunction : (Ctx, Array<Any?>, Int) -> String by ::fnStringReplace

private val stringReplaceFunction = ::fnStringReplace
