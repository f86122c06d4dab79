/*
 * References the same fnStr as StrFunction, typed with a Ctx receiver.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val StringConcatenateFunction: Ctx.(Array<Any?>, Int) -> String = ::fnStr
