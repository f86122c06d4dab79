package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Sequence
import org.pritalor.flx.core.vm.Ctx

/**
 * Declared Sequence result type; ctx, args and signatureIndex pass unchanged to fnSequenceRest.
 */
internal object SequenceRestFunction : (Ctx, Array<Any?>, Int) -> Sequence {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnSequenceRest(ctx, args, signatureIndex)
}

/**
 * Stores fnSequenceRest as a value; it runs only when invoked.
 */
private val sequenceRestFunction = ::fnSequenceRest
