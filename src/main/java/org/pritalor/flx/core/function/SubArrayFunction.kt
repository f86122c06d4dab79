/*
 * Exposes fnArraySubArray as a function value returning the core Array; kotlin.Array is spelled
 * out because that import shadows it.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.vm.Ctx

internal val SubArrayFunction: (Ctx, kotlin.Array<Any?>, Int) -> Array = ::fnArraySubArray
