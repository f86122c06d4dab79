/*
 * Runs Flx source text through the parser and the evaluator, comparing results as literals. It
 * also checks the exact messages raised for calls that no signature accepts and for text that
 * fails to parse.
 */
package org.pritalor.flx.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.error.ImmutableSymbolException
import org.pritalor.flx.core.error.InvalidArgTypeException
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.error.ParseException

class EvaluatorTest {

    @Test
    fun definitionsAndCallsFromText() {
        val ctx = Flx.ctx.create()
        // Worked through: pair reads n when it is called, and n is already 2 by then, so m is [5
        // 2]. (> 3 2 1) holds across the whole chain, while (> 1 2) does not.
        val program = Forms(
            """
            (var n 1)
            (fun pair [a] [a n])
            (= n 2)
            (val m (pair 5))
            [m (> 3 2 1) (> 1 2)]
            """
        )

        assertEquals("[[5 2] true false]", program.run(ctx).toLiteral())
        // The same ctx still holds m, which was declared with val, so assigning to it throws.
        assertThrows(ImmutableSymbolException::class.java) { Forms("(= m 3)").run(ctx) }
    }

    @Test
    fun aCallThatNoSignatureAcceptsGivesTheCoreError() {
        val ctx = Flx.ctx.create()

        // The parameter index counts from 0, so the string "2" is at index 1.
        val type = assertThrows(InvalidArgTypeException::class.java) { Forms("""(> 3 "2")""").run(ctx) }
        assertEquals(
            "Function '>' received an invalid value of type 'String' for parameter 'number' at parameter index 1.",
            type.message
        )

        // The macro val is reported as a Function too; its argument at index 0 must be a symbol,
        // and 1 is an Int.
        val macroType = assertThrows(InvalidArgTypeException::class.java) { Forms("(val 1 2)").run(ctx) }
        assertEquals(
            "Function 'val' received an invalid value of type 'Int' for parameter 'symbol' at parameter index 0.",
            macroType.message
        )

        val count = assertThrows(InvalidNumberOfArgsException::class.java) { Forms("(val x)").run(ctx) }
        assertEquals("Function 'val' received invalid number of arguments: 1 expected: 2.", count.message)
        // println with no arguments reports 1 as the expected count.
        val vararg = assertThrows(InvalidNumberOfArgsException::class.java) { Forms("(println)").run(ctx) }
        assertEquals("Function 'println' received invalid number of arguments: 0 expected: 1.", vararg.message)
        // color with two arguments reports 3 as the expected count.
        val optional = assertThrows(InvalidNumberOfArgsException::class.java) { Forms("(color 1 2)").run(ctx) }
        assertEquals("Function 'color' received invalid number of arguments: 2 expected: 3.", optional.message)
    }

    @Test
    fun parsedFormsAreParsedWhenEvaluated() {
        val ctx = Flx.ctx.create()

        assertEquals(true, ParsedForm("(> 2 1)").eval(ctx))
        // "(> 2 1" is six characters long, so the parser fails at position 6, the end of the text;
        // the message quotes both the text and the parser's error.
        val error = assertThrows(ParseException::class.java) { ParsedForm("(> 2 1").eval(ctx) }
        assertEquals(
            "Failed to parse literal: '(> 2 1' with parse error: '{Failed to parse list at position 6.}'.",
            error.message
        )
    }
}
