/*
 * ToCharSpec adds two signatures to the given list. AnyObjectToCharSignature comes first and takes
 * one ANY argument. JsonPrimitiveToCharSignature comes second and takes one JSON_PRIMITIVE
 * argument. Each uses its own description resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToCharSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        // Unlike ToByteSpec, this spec has no separate NUMBER or STRING overload; the ANY-typed
        // signature is added first.
        signatures.signature(AnyObjectToCharSignature)
        signatures.signature(JsonPrimitiveToCharSignature)
    }
}

internal object AnyObjectToCharSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_any__to_char)
        builder.arg(CoreType.ANY, "object")
    }
}

internal object JsonPrimitiveToCharSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_json__to_char)
        builder.arg(CoreType.JSON_PRIMITIVE, "jsonPrimitive")
    }
}
