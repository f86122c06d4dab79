/*
 * Wraps the fnNumberBitXor function reference as a singleton Function3 object returning Number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FnNumberBitXorRef : Function3<Ctx, Array<out Any>, Int, Number> by ::fnNumberBitXor
