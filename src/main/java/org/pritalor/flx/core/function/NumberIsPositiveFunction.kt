/*
 * Wraps fnNumberIsPositive as a singleton Function3 returning Boolean by delegation.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object NumberIsPositiveFunction : Function3<Ctx, Array<Any>, Int, Boolean> by ::fnNumberIsPositive
