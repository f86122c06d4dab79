/*
 * Wraps fnAnyToArray as a singleton function object. The imported Array is only the return type,
 * so the argument array is written kotlin.Array.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.vm.Ctx

object FnAnyToArrayRef : (Ctx, kotlin.Array<Any?>, Int) -> Array by ::fnAnyToArray
