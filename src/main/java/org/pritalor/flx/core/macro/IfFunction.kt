/*
 * Delegates to fnControlFlowIf, which yields Null when the condition is falsy.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

internal object IfFunction : (Ctx, Array<Any?>, Int) -> Any? by ::fnControlFlowIf
