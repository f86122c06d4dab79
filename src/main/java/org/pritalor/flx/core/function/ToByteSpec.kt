/*
 * ToByteSpec adds three signatures to the given list, one for each input type. A separate builder
 * object fills each one with a single argument and its own description resource:
 * NumberToByteSignature takes a NUMBER, StringToByteSignature a STRING and
 * JsonPrimitiveToByteSignature a JSON_PRIMITIVE. The spec needs only these objects; none of them
 * keeps state.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToByteSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        // The three calls run in this order, so the list gains the number, string and JSON
        // primitive signatures in that order.
        signatures.signature(NumberToByteSignature)
        signatures.signature(StringToByteSignature)
        signatures.signature(JsonPrimitiveToByteSignature)
    }
}

internal object NumberToByteSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_number__to_byte)
        builder.arg(CoreType.NUMBER, "number")
    }
}

internal object StringToByteSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__to_byte)
        builder.arg(CoreType.STRING, "string")
    }
}

internal object JsonPrimitiveToByteSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_json__to_byte)
        builder.arg(CoreType.JSON_PRIMITIVE, "jsonPrimitive")
    }
}
