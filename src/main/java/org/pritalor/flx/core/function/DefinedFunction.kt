/*
 * User-defined function that holds parameter symbols and a body. When it has a name, it registers
 * itself under that name in the global context at construction. A call checks the arity and binds
 * each argument in a fresh context. It then evaluates the body there.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.Flx
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.Ctx

public class DefinedFunction(
    functionName: Symbol? = null,
    private val parameters: Array<Symbol>,
    private val functionBody: Any
) : AbstractFunctionObject(functionName) {

    /**
     * Initialised before the init block runs, so the registration below sees the name.
     */
    override val functionName: Symbol? = functionName

    init {
        // Unnamed functions are never registered.
        this.functionName?.set(Flx.ctx, this)
    }

    override fun call(ctx: Ctx, args: Array<Any?>): Any? {
        // Shadows the caller's ctx, so the bindings and body evaluation below use only the context
        // from create().
        val ctx = ctx.create()

        // Arity must match exactly. For example, two parameters called with three arguments
        // throws.
        if (parameters.size != args.size) {
            throw InvalidNumberOfArgsException(ctx, this, args.size, parameters.size)
        }

        for (i in parameters.indices) {
            ctx.set(parameters[i], args[i], true)
        }

        return functionBody.eval(ctx)
    }

    override fun toString(): String {
        return if (functionName != null) {
            "DefinedFunction[ name = \"$functionName\", parameters = [${parameters.getParameterList()}], body = ${functionBody.toLiteral()} ]"
        } else {
            "DefinedFunction[ parameters = [${parameters.getParameterList()}], body = ${functionBody.toLiteral()} ]"
        }
    }

    /**
     * Joins the names with single spaces. Parameters a and b give "a b", and no parameters give
     * "".
     */
    private fun Array<Symbol>.getParameterList(): String {
        val sb = StringBuilder()
        for (parameter in this) {
            if (sb.isNotEmpty()) {
                sb.append(' ')
            }
            sb.append(parameter.toString())
        }
        return sb.toString()
    }
}
