/*
 * Wraps the fnStringCapitalize function reference as a singleton Function3 object returning
 * String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FnStringCapitalizeRef : Function3<Ctx, Array<out Any>, Int, String> by ::fnStringCapitalize
