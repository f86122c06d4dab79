/*
 * Declares one STRING argument named literal, described by the parse-and-eval string resource and
 * built through lambda delegation.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object CompileSignature : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_string__parse_eval)
    it.arg(CoreType.STRING, "literal")
}
