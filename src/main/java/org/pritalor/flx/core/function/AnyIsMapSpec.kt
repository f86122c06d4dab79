/*
 * Hands FunctionSpec242_1 to the list's signature extension through a delegated lambda.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object AnyIsMapSpec : (List<SignatureSpec>) -> Unit by ({
    it.signature(FunctionSpec242_1)
})
