/*
 * Binds fnStringSplit to a typed value returning the core Array.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Fully qualified so it is not taken for kotlin.Array, used in the parameter list.
 */
internal val StringSplitFunction: (Ctx, Array<Any?>, Int) -> org.pritalor.flx.core.type.Array =
    ::fnStringSplit
