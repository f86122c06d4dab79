/*
 * Singleton that forwards each invocation to fnStringReplaceFirstRegex, which returns a String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringReplaceFirstRegexFunction : (Ctx, Array<Any?>, Int) -> String by ::fnStringReplaceFirstRegex
