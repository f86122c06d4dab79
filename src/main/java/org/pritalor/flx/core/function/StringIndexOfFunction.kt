/*
 * References fnStringIndexOf as a three-argument function returning an Int.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val StringIndexOfFunction: Function3<Ctx, Array<Any?>, Int, Int> = ::fnStringIndexOf
