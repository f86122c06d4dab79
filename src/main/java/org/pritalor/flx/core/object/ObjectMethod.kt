package org.pritalor.flx.core.`object`

import org.pritalor.flx.Flx
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.function.AbstractFunctionObject
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.Ctx

/**
 * [ObjectMethod] is a function evaluated in the context of the [ObjectInstance] given as its first argument.
 */
class ObjectMethod internal constructor(
    functionName: Symbol? = null,
    private val parameters: Array<Symbol>,
    private val functionBody: Any
) : AbstractFunctionObject(functionName) {

    override val functionName = functionName

    init {
        // A named method binds itself in the global Flx context when constructed.
        functionName?.set(Flx.ctx, this)
    }

    /**
     * args[0] must be the ObjectInstance; the remaining args bind to the parameters in order.
     */
    override fun call(ctx: Ctx, args: Array<Any?>): Any? {
        val objectInstance = args[0] as ObjectInstance
        val invocationCtx = ObjectCtx(objectInstance.instanceCtx, objectInstance)

        // Example: two parameters require three args; the error counts the args without the
        // receiver, as it counts the parameters.
        if (parameters.size != args.size - 1) {
            throw InvalidNumberOfArgsException(ctx, this, args.size - 1, parameters.size)
        }

        for (i in parameters.indices) {
            // Parameters are bound in a fresh per-call context inside the instance's one, so a
            // nested call keeps its own.
            invocationCtx.set(parameters[i], args[i + 1], true)
        }
        return functionBody.eval(invocationCtx)
    }

    override fun toString(): String {
        return if (functionName != null) {
            "ObjectMethod[ name = \"$functionName\", parameters = [$parameterList], body = ${functionBody.toLiteral()} ]"
        } else {
            "ObjectMethod[ parameters = [$parameterList], body = ${functionBody.toLiteral()} ]"
        }
    }

    private val parameterList: String
        get() {
            val stringBuilder = StringBuilder()
            parameters.forEach { symbol ->
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(' ')
                }
                stringBuilder.append(symbol.toString())
            }
            return stringBuilder.toString()
        }
}
