/*
 * Fills a SignatureSpecBuilder with the desc_bit_xor description and three CoreType.NUMBER
 * arguments in call order: two plain ones, both named int, and then one named int* that carries
 * ArgModifier.VARARG.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal object FnNumberBitXorSignature: (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_bit_xor)
            arg(type = CoreType.NUMBER, name = "int")
            arg(type = CoreType.NUMBER, name = "int")
            arg(type = CoreType.NUMBER, name = "int*", modifier = ArgModifier.VARARG)
        }
    }
}
