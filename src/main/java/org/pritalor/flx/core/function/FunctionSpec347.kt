/*
 * Binds fnArraySubArray as a runtime entry returning the core Array type.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.vm.Ctx

/**
 * kotlin.Array is written out because the imported core Array shadows it.
 */
private val runtimeEntries: Ctx.(kotlin.Array<Any?>, Int) -> Array = ::fnArraySubArray
