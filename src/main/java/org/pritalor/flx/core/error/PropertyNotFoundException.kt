/*
 * Reports a lookup of a property name that an object declaration does not have, naming both the
 * declaration and the property.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.`object`.ObjectDeclaration
import org.pritalor.flx.core.vm.Ctx

class PropertyNotFoundException(
    ctx: Ctx,
    private val propertyName: String,
    private val objectDeclaration: ObjectDeclaration
) : FlxException(ctx) {

    override val message: String
        get() = "Object '${objectDeclaration.name}'" +
                " does not have a property with name '$propertyName'."
}
