/*
 * Extension lambda that adds two signatures to its receiver list, FunctionSpec602Signature1 first,
 * then FunctionSpec602Signature2.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val CollectionFilterSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(FunctionSpec602Signature1)
    signature(FunctionSpec602Signature2)
}
