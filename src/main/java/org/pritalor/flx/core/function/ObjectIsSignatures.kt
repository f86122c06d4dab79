/*
 * Declares one signature for the object type test: a value of any core type as instance, checked
 * against a type given by name as a string, with help text from a string resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ObjectIsSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(
        signatures: MutableList<SignatureSpec>
    ) {
        signature(signatures) {
            description(
                R.string.desc_object__is
            )

            arg(
                CoreType.ANY,
                "instance"
            )

            arg(
                CoreType.STRING,
                "objectName"
            )
        }
    }
}
