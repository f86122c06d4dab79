/*
 * Reports a call whose received argument count differs from the expected count, naming the
 * function that was called.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.function.FunctionObject
import org.pritalor.flx.core.vm.Ctx

class InvalidNumberOfArgsException(
    ctx: Ctx,
    private val functionName: String,
    private val argsCount: Int,
    private val expectedCount: Int
) : FlxException(ctx) {

    /**
     * Takes the name from the FunctionObject and falls back to "<anonymous>" when functionName or
     * its name is null.
     */
    constructor(ctx: Ctx, function: FunctionObject, argsCount: Int, expectedCount: Int
    ): this(ctx, function.functionName?.name ?: "<anonymous>", argsCount, expectedCount)

    override val message: String
        get() = "Function '$functionName' received invalid number of arguments:" +
                " $argsCount expected: $expectedCount."
}
