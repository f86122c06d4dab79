/*
 * Configures the given builder with the string-drop description and two arguments, declared in
 * order: a CoreType.STRING named string, then a CoreType.NUMBER named n.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object StringDropSpecBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(spec: SignatureSpecBuilder) {
        spec.description(R.string.desc_string__drop)
        spec.arg(CoreType.STRING, "string")
        spec.arg(CoreType.NUMBER, "n")
    }
}
