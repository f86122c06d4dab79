/*
 * Passes FunctionSpec496Signature to the list's signature extension; that builder object supplies
 * the description and the single ANY-typed argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the signature of the `Any.isSet` function.
 */
internal object FunctionSpec496 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatureSpecs: MutableList<SignatureSpec>) {
        signatureSpecs.signature(FunctionSpec496Signature)
    }
}
