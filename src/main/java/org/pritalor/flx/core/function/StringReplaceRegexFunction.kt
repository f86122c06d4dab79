/*
 * Singleton that forwards each invocation to fnStringReplaceRegex, which returns a String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringReplaceRegexFunction : (Ctx, Array<Any?>, Int) -> String by ::fnStringReplaceRegex
