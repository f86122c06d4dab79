/*
 * Base for function objects that holds an optional name symbol. By default, a call returns the
 * object itself and ignores the context and arguments.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

public abstract class AbstractFunctionObject(
    functionName: Symbol? = null
) : EvaluableObject(), FunctionObject {

    /**
     * Open, so a subclass can redeclare the name with its own backing field.
     */
    open override val functionName: Symbol? = functionName

    override fun call(ctx: Ctx, args: Array<Any?>): Any? {
        return this
    }
}
