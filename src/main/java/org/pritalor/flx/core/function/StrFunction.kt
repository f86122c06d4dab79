/*
 * References fnStr with the context as receiver, producing a String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val StrFunction: Ctx.(Array<Any?>, Int) -> String = ::fnStr
