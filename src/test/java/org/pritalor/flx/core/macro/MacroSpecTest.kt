/*
 * Runs small programs written as text through Forms in a context made by Flx.ctx.create(), then
 * compares the literal text of the result, so each test checks branching, looping, return, lazy
 * and function forms end to end. The last form of a program gives the result. The forms of one
 * text share one context, so a var defined by an early form is seen by later ones.
 */
package org.pritalor.flx.core.macro

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.error.ImmutableSymbolException
import org.pritalor.flx.core.toLiteral

/**
 * Programs run from text through the parser and the MacroSpec table, one kind of macro a test.
 */
class MacroSpecTest {

    private fun run(text: String): String = Forms(text).run(Flx.ctx.create()).toLiteral()

    @Test
    fun theBranchOfTheFirstFittingConditionIsTaken() {
        // (if false 1) has no else and gives nil. (when false 1 (> 2 1) 2 else 3) takes the first
        // true condition and gives 2 before else is reached. switch compares (+ 1 1) = 2 with its
        // cases, and for 5 it falls through to else.
        assertEquals(
            "[\"yes\" nil 2 3 \"two\" \"other\"]",
            run(
                """[(if-else (> 2 1) "yes" "no") (if false 1) (when false 1 (> 2 1) 2 else 3) (when false 1 else 3)
                   (switch (+ 1 1) 1 "one" 2 "two" else "other") (switch 5 1 "one" else "other")]"""
            )
        )
    }

    @Test
    fun loopsRunTheirCount() {
        // The first for runs for i = 1 through 10, so n is 10. while adds up to 15, repeat 3 takes
        // n down to 12, and for-each adds 1 + 2 + 3 for 18. The stepped for pushes 1, 4 and 7 and
        // stops because 10 is past the bound 9.
        assertEquals(
            "[10 15 12 18 [1 4 7]]",
            run(
                """(var n 0) (var steps [])
                   (for i 1 10 1 (increase n)) (val afterFor n)
                   (while (< n 15) (increase n)) (val afterWhile n)
                   (repeat 3 (decrease n)) (val afterRepeat n)
                   (for-each x [1 2 3] (= n (+ n x)))
                   (for i 1 9 3 (.arrayAdd steps i))
                   [afterFor afterWhile afterRepeat n steps]"""
            )
        )
    }

    @Test
    fun returnEndsTheFunctionWithItsValue() {
        // (sign (- 1)) passes -1, so the if fails and do goes on to "other". In firstOver the
        // return inside the for ends the whole function at i = 3, the first value over 2, so the
        // trailing 0 is never reached.
        assertEquals(
            "[\"positive\" \"other\" 3]",
            run(
                """(fun sign [x] (do (if (> x 0) (return "positive")) "other"))
                   (fun firstOver [limit] (do (for i 1 10 1 (if (> i limit) (return i))) 0))
                   [(sign 1) (sign (- 1)) (firstOver 2)]"""
            )
        )
    }

    @Test
    fun aLazyFormIsComputedWhereItsValueIsUsedOnce() {
        // The lazy body runs only at its first use. n is still 0 at before, (+ lz 1) forces it and
        // gives 43, (+ lz 2) reuses 42 to give 44, and n ends at 1.
        assertEquals("[0 43 44 1]", run("(var n 0) (val lz (lazy (do (increase n) 42))) (val before n) [before (+ lz 1) (+ lz 2) n]"))
    }

    @Test
    fun userFunctionsGetTheirArguments() {
        // map calls the two-parameter fn with the nth element of each array, giving (4 10 18) as a
        // list. let binds in order, so b sees a = 1 and the product is 2. Quoting a quote form
        // leaves the inner quote as data.
        assertEquals(
            "[7 (4 10 18) 2 (quote x)]",
            run(
                """(fun add [a b] (+ a b))
                   [(add 3 4) (map (fn [x y] (* x y)) [1 2 3] [4 5 6]) (let [a 1 b (+ a 1)] (* a b)) (quote (quote x))]"""
            )
        )
        assertThrows(ImmutableSymbolException::class.java) { run("(val k 1) (= k 2)") }
    }
}
