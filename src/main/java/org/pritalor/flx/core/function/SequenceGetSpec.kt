/*
 * Registers the sequence-get signature by passing FunctionSpec262Builder to signature on the given
 * scope list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object SequenceGetSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        scope.signature(FunctionSpec262Builder)
    }
}
