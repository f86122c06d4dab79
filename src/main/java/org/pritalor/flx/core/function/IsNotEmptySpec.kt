/*
 * Registers two signatures into one spec list through the core signature extension: first the one
 * taking a SIZEABLE argument, then the one taking a STRING.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object IsNotEmptySpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature(SizableIsNotEmptySignature)
        specs.signature(StringIsNotEmptySignature)
    }
}
