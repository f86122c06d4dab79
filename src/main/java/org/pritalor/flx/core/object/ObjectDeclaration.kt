/*
 * Describes an object type by name, uid and property prototypes, and builds instances when called.
 * A call copies each prototype, evaluates its initial value form in the calling context and wraps
 * the resulting name-keyed maps in an ObjectInstance whose own context sits under that caller's
 * context. Arguments passed to call are not used.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.Callable
import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.vm.Ctx

class ObjectDeclaration internal constructor(
    val name: String,
    val uid: Int,
    private val valProperties: List<ValProperty>,
    private val varProperties: List<VarProperty>
) : EvaluableObject(), Callable {

    /**
     * Each instance gets fresh copies, so the prototypes are never changed. The initial value
     * forms are evaluated in ctx, vals before vars, in declaration order.
     */
    private fun createInstance(ctx: Ctx): ObjectInstance {
        val valPropertyMap = mutableMapOf<String, ValProperty>()
        val varPropertyMap = mutableMapOf<String, VarProperty>()

        valProperties.forEach { prototype ->
            val property = prototype.copy()
            // The map is keyed by name, so a later prototype with the same name replaces the
            // earlier entry.
            valPropertyMap[prototype.name] = property
            property.value = prototype.value.eval(ctx)
        }
        varProperties.forEach { prototype ->
            val property = prototype.copy()
            varPropertyMap[prototype.name] = property
            property.value = prototype.value.eval(ctx)
        }
        return ObjectInstance(ctx, this, valPropertyMap, varPropertyMap)
    }

    override fun call(ctx: Ctx, args: Array<Any?>): ObjectInstance {
        return createInstance(ctx)
    }
}
