/*
 * Applies signature three times to the given list, once each with the NUMBER, STRING and
 * JSON_PRIMITIVE builder blocks, in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object ToByteSignature : (MutableList<SignatureSpec>) -> Unit by {
    it.signature(NumberToByteArg)
    it.signature(StringToByteArg)
    it.signature(JsonPrimitiveToByteArg)
}
