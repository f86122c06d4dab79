/*
 * Exposes fnStringTrimEnd under the name StringTrimEndFunction, as a function value that returns
 * String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val StringTrimEndFunction: (Ctx, Array<Any?>, Int) -> String = ::fnStringTrimEnd
