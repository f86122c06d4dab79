/*
 * Appends one signature to the given list, with a single CoreType.ANY argument named className and
 * the desc_class_for_name description.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object ClassForNameSignature {
    operator fun invoke(list: MutableList<SignatureSpec>) {
        list.signature {
            description(R.string.desc_class_for_name)
            arg(CoreType.ANY, "className")
        }
    }
}
