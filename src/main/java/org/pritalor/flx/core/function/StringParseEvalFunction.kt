/*
 * Makes fnStringParseEval an invokable object with a nullable result; calls pass through
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object StringParseEvalFunction : (Ctx, Array<Any?>, Int) -> Any? by ::fnStringParseEval
