package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Same three-parameter Boolean shape as the other JSON type checks.
 */
internal val FunctionSpec229: Function3<Ctx, Array<Any?>, Int, Boolean> = ::fnAnyIsJsonObject
