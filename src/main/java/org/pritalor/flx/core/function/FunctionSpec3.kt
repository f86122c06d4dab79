package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * FunctionSpec3 holds no state of its own and only forwards calls to fnObjectIs.
 */
object FunctionSpec3 : (Ctx, Array<Any?>, Int) -> Boolean by ::fnObjectIs
