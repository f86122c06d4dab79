/*
 * Property exposed through ImmutableProperty, where get and eval both return the stored non-null
 * value.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.Evaluable
import org.pritalor.flx.core.vm.Ctx

data class ValProperty(
    val name: String,
    var value: Any
) : Evaluable, ImmutableProperty {

    override fun get() = value

    override fun eval(ctx: Ctx) = value

}
