/*
 * Checks that an object declaration with a val property computed from a form and a var property
 * can be built, read and changed through a Program, together with methods written in the language.
 * The parser yields plain symbols, so the forms are first rewritten with the constructor, getter
 * and property symbols. The program is then given the declaration and evaluated in a context whose
 * VM is built on the shared Flx context.
 */
package org.pritalor.flx.core.`object`

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.Program
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.SymbolType
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.type.impl.ImmutableList
import org.pritalor.flx.core.vm.FlxVM

class ObjectDeclarationTest {

    /**
     * The form with the symbols of the given names swapped for the ones the editor's object models
     * make: constructors, getters and typed property symbols.
     */
    private fun Any.with(symbols: Map<String, Symbol>): Any = when (this) {
        is Symbol -> symbols[name] ?: this
        is ImmutableList -> ImmutableList(MutableList(size()) { this[it].with(symbols) })
        is ImmutableArray -> ImmutableArray(MutableList(size()) { this[it].with(symbols) })
        else -> this
    }

    @Test
    fun objectsAreBuiltAndTheirMethodsWorkOnTheirProperties() {
        val ctx = Flx.ctx.create(FlxVM(Flx.ctx))
        // origin is bound before the program runs, so the property form [origin] evaluates to [3],
        // and the result shows x holding that array.
        ctx.defineVal(Symbol("origin"), 3)

        val point = ObjectDeclaration(
            "Point", 7,
            listOf(ValProperty("x", Forms("[origin]").forms.single()!!)),
            listOf(VarProperty("y", 0))
        )
        // y is given the VAR_PROPERTY type so that (= y dy) inside move sets the object's
        // property, which (getY p) then reads back as 5.
        val symbols = mapOf(
            "Point.new" to ConstructorSymbol("Point", 7),
            "getX" to GetterSymbol("x"),
            "getY" to GetterSymbol("y"),
            "y" to Symbol("y").also { it.type = SymbolType.VAR_PROPERTY }
        )
        // A method's first argument is the object and the rest fill its parameters, so (move p 5)
        // binds dy to 5. sum calls itself on p with n - 1 until n is 0, so (sum p 3) is 3 + 2 + 1
        // + 0 = 6.
        val forms = Forms(
            """
            (method move [dy] (= y dy))
            (method sum [n] (if-else (== n 0) 0 (+ (sum p (- n 1)) n)))
            (val p (Point.new))
            (move p 5)
            [(getX p) (getY p) (sum p 3)]
            """
        ).forms.map { it!!.with(symbols) }

        val program = Program(forms.toTypedArray())
        // This is set before eval because the forms build a Point while they run.
        program.setObjectDeclarations(listOf(point))

        // A call of a method inside another keeps the outer call's parameters.
        assertEquals("[[3] 5 6]", program.eval(ctx).toLiteral())

        // The same context is reused, so p is still bound. Called with the object alone, move
        // counts zero arguments against its one parameter, which shows the object is not counted.
        val error = assertThrows(InvalidNumberOfArgsException::class.java) { Forms("(move p)").run(ctx) }
        assertEquals("Function 'move' received invalid number of arguments: 0 expected: 1.", error.message)
    }
}
