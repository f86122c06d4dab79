package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * The Number result type lets the call return any numeric subtype.
 */
internal val FunctionSpec61: (Ctx, Array<Any?>, Int) -> Number = ::fnSubtraction
