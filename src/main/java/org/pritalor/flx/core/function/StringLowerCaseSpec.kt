/*
 * Delegates to a parenthesized lambda that passes FunctionSpec240_1 to signature on the list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object StringLowerCaseSpec : (List<SignatureSpec>) -> Unit by ({
    it.signature(FunctionSpec240_1)
})
