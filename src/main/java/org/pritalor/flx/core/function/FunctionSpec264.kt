/*
 * Passes the signature list to the signature extension together with FunctionSpec264Builder, which
 * supplies the description and the sequence and index arguments.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec264 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        scope.signature(FunctionSpec264Builder)
    }
}
