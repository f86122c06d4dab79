/*
 * Binds fnSequenceFirst as a function value of Ctx, Array<Any?> and Int that returns Any?.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val FunctionSpec603: (Ctx, Array<Any?>, Int) -> Any? = ::fnSequenceFirst
