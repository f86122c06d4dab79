/*
 * Binds fnNumberShl to a typed value; a mismatched signature fails compilation.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val NumberShlFunction: (Ctx, Array<Any?>, Int) -> Long = ::fnNumberShl
