/*
 * Wraps the fnNumberShr function reference as a singleton Function3 object returning Long.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FnNumberShrRef : Function3<Ctx, Array<out Any>, Int, Long> by ::fnNumberShr
