/*
 * Describes, through a function object taking the caller's signature list, one signature whose
 * single argument is of core type ANY.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object AnyIsTrueSignatures : Function1<MutableList<SignatureSpec>, Unit> {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        // The block sets the description resource and the argument's type and name.
        signatures.signature {
            description(R.string.desc_any__is_true)
            arg(CoreType.ANY, "object")
        }
    }
}
