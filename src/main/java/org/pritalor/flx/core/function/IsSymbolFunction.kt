/*
 * Exposes fnAnyIsSymbol as a function value of Ctx, argument array and Int returning Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val IsSymbolFunction: (Ctx, Array<Any?>, Int) -> Boolean = ::fnAnyIsSymbol
