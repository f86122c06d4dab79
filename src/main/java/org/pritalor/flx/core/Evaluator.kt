package org.pritalor.flx.core

import org.pritalor.flx.core.error.InvalidArgTypeException
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.type.nearestArgsCount
import org.pritalor.flx.core.vm.Ctx

/**
 * Runs a built-in: a function's arguments are evaluated first, a macro's are passed as forms.
 * The first signature that accepts them is the one whose index reaches the function.
 */
object Evaluator {

    fun evalFunction(ctx: Ctx, spec: FunctionFormSpec, args: Array<out Any?>): Any? {
        val values: Array<Any?> = if (spec.isMacroSpec()) {
            arrayOf(*args)
        } else {
            Array(args.size) { args[it].eval(ctx) }
        }

        val signatureSpec = spec.checkArgs(values)

        if (signatureSpec == null) {
            // No count fits: the spec throws InvalidNumberOfArgsException itself.
            val argError = spec.getArgError(ctx, values)
            if (argError != null) {
                throw InvalidArgTypeException(ctx, spec, argError)
            }
            throw InvalidNumberOfArgsException(
                ctx, spec.symbol, values.size, spec.signatureSpecs.nearestArgsCount(values.size)
            )
        }

        return spec.function(ctx, values, signatureSpec.index)
    }
}
