/*
 * Delegates to a lambda that passes FunctionSpec298_1 to signature on the list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object StringIsEmptySpec : (List<SignatureSpec>) -> Unit by {
    it.signature(FunctionSpec298_1)
}
