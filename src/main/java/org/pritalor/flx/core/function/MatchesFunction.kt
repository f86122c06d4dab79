/*
 * Makes fnStringMatches an invokable object returning Boolean; calls pass through unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object MatchesFunction : (Ctx, Array<Any?>, Int) -> Boolean by ::fnStringMatches
