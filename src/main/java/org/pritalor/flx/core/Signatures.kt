package org.pritalor.flx.core

import org.pritalor.flx.core.type.SignatureSpec

/**
 * Appends the signature the block builds; what the block returns (e.g. its last ArgSpec) is
 * ignored. The lists the tables pass are mutable.
 */
fun List<SignatureSpec>.signature(block: SignatureSpecBuilder.() -> Any?) {
    (this as MutableList<SignatureSpec>).add(SignatureSpecBuilder().also { it.block() }.build())
}

@JvmName("signatureOf")
fun signature(specs: List<SignatureSpec>, block: SignatureSpecBuilder.() -> Any?) {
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
