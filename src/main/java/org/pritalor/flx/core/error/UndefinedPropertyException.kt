/*
 * Reports access to a property name that the declaration of an object instance does not define,
 * naming that declaration and the property.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.`object`.ObjectInstance
import org.pritalor.flx.core.vm.Ctx

class UndefinedPropertyException(
    ctx: Ctx,
    private val objectInstance: ObjectInstance,
    private val propertyName: String
) : FlxException(ctx) {

    override val message: String
        get() = "Object '${objectInstance.declaration.name}'" +
                " does not define any property with name '$propertyName'."
}
