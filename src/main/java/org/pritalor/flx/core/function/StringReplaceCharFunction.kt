/*
 * Singleton that forwards each invocation, with its Ctx, array and Int, to fnStringReplaceChar.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringReplaceCharFunction : (Ctx, Array<Any?>, Int) -> String by ::fnStringReplaceChar
