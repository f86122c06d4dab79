/*
 * Binds fnAnyIsString as a runtime entry that returns a Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

private val runtimeEntries: Ctx.(Array<Any?>, Int) -> Boolean = ::fnAnyIsString
