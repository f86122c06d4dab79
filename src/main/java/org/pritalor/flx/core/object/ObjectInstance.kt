/*
 * Holds one object's property maps and its own ObjectCtx, built once over the creating context, in
 * which ObjectMethod nests a fresh context per call.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.error.PropertyNotFoundException
import org.pritalor.flx.core.vm.Ctx

class ObjectInstance internal constructor(
    ctx: Ctx,
    val declaration: ObjectDeclaration,
    private val valProperties: Map<String, ValProperty>,
    private val varProperties: Map<String, VarProperty>

) : EvaluableObject() {

    val instanceCtx: Ctx = ObjectCtx(ctx, this)

    /**
     * A val wins over a var of the same name, and a var is returned read-only; a name in neither
     * map throws PropertyNotFoundException, unlike the nullable getters below.
     */
    fun getImmutableProperty(ctx: Ctx, name: String): ImmutableProperty =
        valProperties[name] ?: varProperties[name]
        ?: throw PropertyNotFoundException(ctx, name, declaration)

    fun getMutableProperty(ctx: Ctx, name: String): MutableProperty =
        varProperties[name]
            ?: throw PropertyNotFoundException(ctx, name, declaration)

    fun getValProperty(name: String): ValProperty? =
        valProperties[name]

    fun getVarProperty(name: String): VarProperty? =
        varProperties[name]
}
