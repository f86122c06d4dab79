/*
 * Delegates to fnControlFlowIfElse, which evaluates args[1] when args[0] is truthy and args[2]
 * otherwise.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

internal object ControlFlowIfElseFunction : (Ctx, Array<Any?>, Int) -> Any? by ::fnControlFlowIfElse
