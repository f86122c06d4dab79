/*
 * Delegates to fnControlFlowFor, the counted loop over a start, an end and a step.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

internal object ForFunction : (Ctx, Array<Any?>, Int) -> Any? by ::fnControlFlowFor
