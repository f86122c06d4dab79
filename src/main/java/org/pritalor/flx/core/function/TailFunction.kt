/*
 * Exposes fnStringTail as a function value of Ctx, argument array and Int returning String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val TailFunction: (Ctx, Array<Any?>, Int) -> String = ::fnStringTail
