/*
 * Registers the index-of signature by calling signature with the list and an inline block. The
 * block repeats the description and three arguments of StringIndexOfSignature rather than
 * referencing it.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val StringIndexOfSpec: Function1<List<SignatureSpec>, Unit> = {
    signature(it) {
        description(R.string.desc_string__index_of)
        arg(CoreType.STRING, "string")
        arg(CoreType.STRING, "substring")
        arg(CoreType.NUMBER, "index")
    }
}
