/*
 * Fills a builder with its description and one SIZEABLE parameter named "collection";
 * SizeSignatures pairs it with StringSizeSignature.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CollectionSizeSignature : (SignatureSpecBuilder) -> Unit {

    override operator fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_collection__size)
        arg(CoreType.SIZEABLE, "collection")
    }
}
