/*
 * Declares two call forms over a JSON object and a key of any core type, each with its own
 * description resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

private val jsonGetSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_json__get_0)
        arg(CoreType.JSON_OBJECT, "json")
        arg(CoreType.ANY, "key")
    }
    signature {
        description(R.string.desc_json__get_1)
        arg(CoreType.JSON_OBJECT, "json")
        arg(CoreType.ANY, "key")
        arg(CoreType.ANY, "fallback")
    }
}
