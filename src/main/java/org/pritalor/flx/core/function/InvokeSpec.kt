/*
 * Builds, via signature on the given list, the invoke signature: a description resource, then the
 * target object (ANY) and the method name (STRING) as its first two arguments.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object InvokeSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_invoke)
            arg(CoreType.ANY, "object")
            arg(CoreType.STRING, "method")
            // Marked VARARG and declared last, after object and method.
            arg(CoreType.ANY, "params", ArgModifier.VARARG)
        }
    }
}
