/*
 * Symbol named after an object plus a .new suffix, such as Point.new, whose value is that object's
 * declaration.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class ConstructorSymbol internal constructor(private val objectName: String, private val objectUid: Int) : Symbol("$objectName.new") {

    private var objectDeclaration: ObjectDeclaration? = null

    /**
     * The lookup by uid runs on the first get and its result is cached, so later calls ignore ctx;
     * a null result makes the assertion throw.
     */
    override fun get(ctx: Ctx): ObjectDeclaration {
        if (objectDeclaration == null) {
            objectDeclaration = ctx.getObjectDeclaration(objectUid)
        }
        return objectDeclaration!!
    }
}
