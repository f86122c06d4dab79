/*
 * Checks Ctx directly: how forms evaluate in a context, how symbols resolve through a chain of
 * contexts, and how a list calls the function bound to its head symbol. It also covers the errors
 * for assigning a val, redefining one, reading a symbol bound only in an inner scope, passing a
 * wrong argument count and calling a non-function.
 */
package org.pritalor.flx.core.vm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.ImmutableSymbolException
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.error.NotCallableException
import org.pritalor.flx.core.error.UninitializedSymbolAccessException
import org.pritalor.flx.core.error.ValRedefinitionException
import org.pritalor.flx.core.function.DefinedFunction
import org.pritalor.flx.core.toLiteral

class CtxTest {

    private val x = Symbol("x")
    private val y = Symbol("y")

    @Test
    fun literalsEvaluateToThemselvesAndArraysElementWise() {
        val ctx = Ctx(null, null)
        ctx.defineVal(x, 5)

        // The elements of arrays, sets and maps are evaluated, so x inside them becomes 5, while
        // the other literals come back unchanged.
        assertEquals(
            "[1 2.5 \"s\" 'c' :k true nil [5 #{1}] {1 [5]}]",
            Forms("""[1 2.5 "s" 'c' :k true nil [x #{1}] {1 [x]}]""").run(ctx).toLiteral()
        )
    }

    @Test
    fun symbolsAreLookedUpThroughNestedScopes() {
        val global = Ctx(null, null)
        global.defineVal(x, 1)
        global.defineVar(y, 2)
        val inner = global.create()
        inner.defineVal(x, 10)

        // The inner x hides the outer one; y is set where it is defined.
        inner.set(y, 20)
        assertEquals("[10 20]", Forms("[x y]").run(inner).toLiteral())
        assertEquals("[1 20]", Forms("[x y]").run(global).toLiteral())

        // A parameter is bound in its own scope only.
        inner.set(Symbol("z"), 3, true)
        // Reading z from the global context throws rather than giving nil.
        assertThrows(UninitializedSymbolAccessException::class.java) { Forms("z").run(global) }

        // inner's own x is a val, so assigning to it is refused. Defining x again in the same
        // scope is also refused, even though hiding the outer x was allowed.
        assertThrows(ImmutableSymbolException::class.java) { inner.set(x, 11) }
        assertThrows(ValRedefinitionException::class.java) { inner.defineVal(x, 12) }
    }

    @Test
    fun aListCallsTheFunctionItsSymbolIsBoundTo() {
        val body = Forms("[b a]").forms.single()!!
        // Constructing the function is enough to make swap callable from a context created
        // afterwards, as the next call shows. Its body [b a] returns the arguments reversed.
        DefinedFunction(Flx.getSymbol("swap"), arrayOf(Symbol("a"), Symbol("b")), body)

        val ctx = Flx.ctx.create()
        assertEquals("[2 1]", Forms("(swap 1 2)").run(ctx).toLiteral())

        val error = assertThrows(InvalidNumberOfArgsException::class.java) { Forms("(swap 1)").run(ctx) }
        // The message names the function, the count given and the count expected.
        assertEquals("Function 'swap' received invalid number of arguments: 1 expected: 2.", error.message)

        // A list whose head is a number has nothing to call.
        assertThrows(NotCallableException::class.java) { Forms("(1 2)").run(ctx) }
    }
}
