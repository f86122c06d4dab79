/*
 * Reports that a class lacks the named method, using the class name from Class.name in the
 * message.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.vm.Ctx

class MethodNotFoundException(
    ctx: Ctx,
    private val objectClass: Class<*>,
    private val methodName: String
) : FlxException(ctx) {

    override val message: String
        get() = "Class '${objectClass.name}' does not define method '$methodName'."
}
