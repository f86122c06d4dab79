package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * The Int return type requires fnStringLength to return Int, not a wider number type.
 */
object FunctionSpec301 : (Ctx, Array<Any?>, Int) -> Int by ::fnStringLength
