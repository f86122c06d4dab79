/*
 * Evaluates its forms as a program after storing itself on the context, and holds object
 * declarations looked up by uid.
 */
package org.pritalor.flx

import org.pritalor.flx.core.Code
import org.pritalor.flx.core.`object`.ObjectDeclaration
import org.pritalor.flx.core.vm.Ctx

open class Program(forms: Array<Any> = arrayOf()) : Code(forms) {

    private val objectDeclarations = mutableMapOf<Int, ObjectDeclaration>()

    override fun eval(ctx: Ctx): Any {
        ctx.program = this
        return super.eval(ctx)
    }

    fun getObjectDeclaration(uid: Int): ObjectDeclaration? {
        return objectDeclarations[uid]
    }

    fun setObjectDeclarations(declarations: List<ObjectDeclaration>) {
        // Replaces all prior entries; with duplicate uids the last one in the list wins.
        objectDeclarations.clear()

        for (declaration in declarations) {
            objectDeclarations[declaration.uid] = declaration
        }
    }
}
