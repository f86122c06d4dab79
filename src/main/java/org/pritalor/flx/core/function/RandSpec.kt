/*
 * Declares a rand signature holding only a description resource, with no arguments declared at
 * all.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object RandSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_rand)
        }
    }
}
