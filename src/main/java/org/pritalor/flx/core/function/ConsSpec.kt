/*
 * Registers three signatures in a fixed order, FunctionSpec162_1, then FunctionSpec162_2, then
 * FunctionSpec162_3, each through the list's signature extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object ConsSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(FunctionSpec162_1)
        specs.signature(FunctionSpec162_2)
        specs.signature(FunctionSpec162_3)
    }
}
