package org.pritalor.flx.core

import org.pritalor.flx.core.type.SignatureSpec

/**
 * Appends the signature the block builds. The lists the tables pass are mutable.
 */
fun List<SignatureSpec>.signature(block: SignatureSpecBuilder.() -> Unit) {
    (this as MutableList<SignatureSpec>).add(SignatureSpecBuilder().apply(block).build())
}

@JvmName("signatureOf")
fun signature(specs: List<SignatureSpec>, block: SignatureSpecBuilder.() -> Unit) {
    specs.signature(block)
}

/**
 * The signatures of one table entry, each knowing its index among them.
 */
fun signatures(block: MutableList<SignatureSpec>.() -> Unit): Array<SignatureSpec> {
    val specs = mutableListOf<SignatureSpec>().apply(block)

    specs.forEachIndexed { index, signatureSpec ->
        signatureSpec.index = index
    }
    return specs.toTypedArray()
}
