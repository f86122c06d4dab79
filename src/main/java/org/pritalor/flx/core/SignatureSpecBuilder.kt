/*
 * Collects a description resource id and argument specs through repeated calls, then build packs
 * them into a SignatureSpec.
 */
package org.pritalor.flx.core

import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.ArgSpec
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec

data class SignatureSpecBuilder(

    var descriptionResId: Int = 0,
    val argSpecs: MutableList<ArgSpec> = ArrayList()
) {
    fun description(stringResId: Int) {
        this.descriptionResId = stringResId
    }

    /**
     * Arguments keep the order of the arg calls.
     */
    fun arg(
        type: FlxType,
        name: String,
        modifier: ArgModifier = ArgModifier.REQUIRED
    ) {
        val spec = ArgSpec(type, name, modifier)
        argSpecs.add(spec)
    }

    /**
     * Args are passed in the order of the arg calls. Without a description call, the id stays 0.
     */
    fun build(): SignatureSpec = SignatureSpec(
        descriptionResId,
        *argSpecs.toTypedArray()
    )
}
