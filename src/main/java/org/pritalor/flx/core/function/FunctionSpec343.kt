package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * This shares fnStr with another entry, so changing fnStr's signature affects both.
 */
private val runtimeEntries: Ctx.(Array<Any?>, Int) -> String = ::fnStr
