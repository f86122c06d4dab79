/*
 * Hands FunctionSpec238_1 to the list's signature extension through a delegated lambda.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object AnyIsLongSpec : (List<SignatureSpec>) -> Unit by ({
    it.signature(FunctionSpec238_1)
})
