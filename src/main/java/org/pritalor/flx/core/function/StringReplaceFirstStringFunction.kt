/*
 * Singleton that forwards each invocation to fnStringReplaceFirstString, which returns a String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringReplaceFirstStringFunction : (Ctx, Array<Any?>, Int) -> String by ::fnStringReplaceFirstString
