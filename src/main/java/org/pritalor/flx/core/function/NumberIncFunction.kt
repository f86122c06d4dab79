/*
 * References fnNumberInc as a plain three-argument function returning Number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val NumberIncFunction: Function3<Ctx, Array<Any?>, Int, Number> = ::fnNumberInc
