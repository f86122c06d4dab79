/*
 * Exposes fnSequenceLast as a three-parameter VM function value returning Any?.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val FunctionSpec223: Function3<Ctx, Array<Any?>, Int, Any?> = ::fnSequenceLast
