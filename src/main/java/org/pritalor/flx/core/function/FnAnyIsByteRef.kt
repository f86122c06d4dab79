/*
 * Wraps the fnAnyIsByte function reference as a singleton Function3 object returning Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FnAnyIsByteRef : Function3<Ctx, Array<out Any>, Int, Boolean> by ::fnAnyIsByte
