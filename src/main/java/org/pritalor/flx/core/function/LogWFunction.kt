/*
 * Exposes fnLogW as a function value taking Ctx, argument array and Int, returning Null.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

internal val LogWFunction: (Ctx, Array<Any?>, Int) -> Null = ::fnLogW
