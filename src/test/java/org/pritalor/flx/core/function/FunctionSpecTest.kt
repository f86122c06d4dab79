/*
 * Each check evaluates text in a new ctx unless one is passed, and compares the result's literal.
 * In these literals, L marks a long, .0 a double, quotes a string, single quotes a char and
 * parentheses a list. The print and log tests look at the VM's output stream and the shared
 * Flx.logger instead of the returned value.
 */
package org.pritalor.flx.core.function

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.InvalidArgTypeException
import org.pritalor.flx.core.error.MethodNotFoundException
import org.pritalor.flx.core.error.ZeroDivisionException
import org.pritalor.flx.core.logger.LogLevel
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.Ctx
import org.pritalor.flx.core.vm.FlxVM

/**
 * Programs run from text through the parser and the FunctionSpec table, one group of built-ins a
 * test.
 */
class FunctionSpecTest {

    /**
     * The default ctx is created anew on every call, so definitions from one run are not seen by
     * the next.
     */
    private fun run(text: String, ctx: Ctx = Flx.ctx.create()): String = Forms(text).run(ctx).toLiteral()

    @Test
    fun numbersKeepTheirKindAndDivisionByZeroIsAnError() {
        // Worked through: int plus double gives the double 3.5; 7 / 2 gives 3 with ints; 1 - 2 - 5
        // = -6, kept long because the first operand is 1L; and .pow gives the double 1024.0.
        assertEquals("3.5", run("(+ 1 2.5)"))
        assertEquals("3", run("(/ 7 2)"))
        assertEquals("-6L", run("(- 1L 2 5)"))
        assertEquals("1024.0", run("(.pow 2 10)"))
        // max is 9, 7 rem 3 is 1, the sign of -4.5 prints as -1L, and 5 xor 3 is binary 101 ^ 011
        // = 110, which is 6.
        assertEquals("[9 1 -1L 6]", run("[(max 3 9 4) (rem 7 3) (.sign (- 4.5)) (bitXor 5 3)]"))
        assertThrows(ZeroDivisionException::class.java) { run("(/ 1 0)") }
    }

    @Test
    fun comparisonAndLogic() {
        // Worked through: 1 <= 3 <= 2 fails at 3 <= 2; 1 == 1.0 holds across int and double; (and
        // true nil) is false; and xor over three trues and two falses is true.
        assertEquals(
            "[true false true true false true]",
            run("[(> 3 2 1) (<= 1 3 2) (== 1 1.0) (!= 1 2) (and true nil) (xor true false true false true)]")
        )
    }

    @Test
    fun typeTestsAndConversions() {
        // .isNull is false for 0, .toList turns the vector into a list, and str adds nothing for
        // nil, giving "a1".
        assertEquals(
            "[true false true 42 (1 2) \"a1\"]",
            run("""[(.isString "a") (.isNull 0) (isInstance 1 (classForName "java.lang.Integer")) (.toInt "42") (.toList [1 2]) (str "a" 1 nil)]""")
        )
    }

    @Test
    fun strings() {
        // split uses the regex literal [,;]; every digit becomes _; substring 1L to 3L of "hello"
        // is "el"; parsing "x" gives nil; and .butlast 1 drops the last character of "cabs".
        assertEquals(
            """["a b" ["a" "b" "c"] "a_b_" "el" nil 'c' "cab"]""",
            run("""[(.trim "  a b ") (split "a,b;c" #"[,;]") (.replaceRegex "a1b2" #"\d" "_") (substring "hello" 1L 3L) (.parseInt "x") (.charAt "abc" 2) (.butlast 1 "cabs")]""")
        )
    }

    @Test
    fun parseAndEvaluateAtRunTime() {
        // parseString returns the unevaluated form (+ 1 2); evalString and eval evaluate it; and
        // beanshell evaluates the built text "4 + 6" to 10.
        assertEquals(
            "[3 (+ 1 2) 6 10]",
            run("""[(evalString "(+ 1 2)") (parseString "(+ 1 2)") (eval (parseString "(* 2 3)")) (beanshell (str "4" " + 6"))]""")
        )
    }

    @Test
    fun collectionsAndMaps() {
        // .arrayAdd returns true and a prints with 4 appended afterwards; .size gives a long;
        // .sequenceGet at index 1 gives 2; and removing 1 from s returns true and leaves #{2}.
        assertEquals(
            "[true [1 2 3 4] (0 1 2) (2 4) 4L 1 2 true #{2}]",
            run("(val a [1 2 3]) (val s #{1 2}) [(.arrayAdd a 4) a (cons 0 [1 2]) (.filter a (fn [x] (.isEven x))) (.size a) (.mapGet {:k 1} :k) (.sequenceGet a 1) (.collectionRemove s 1) s]")
        )
    }

    @Test
    fun json() {
        // .toJson parses single-quoted JSON text; get returns the default "x" for the missing key
        // "c".
        assertEquals(
            """[[1 2.5] "x" {"b" true}]""",
            run("""(val json (.toJson "{'a': [1, 2.5], 'b': {'b': true}}")) [(.jsonGet json "a") (get json "c" "x") (.jsonGet json "b")]""")
        )
        // The result is a plain string, compared directly without toLiteral, and written as
        // compact JSON.
        assertEquals("""{"k":[1,"v"]}""", Forms("""(.toString (.toJson {"k" [1 "v"]}))""").run(Flx.ctx.create()))
    }

    @Test
    fun datesAreReadInTheirFields() {
        val ctx = Flx.ctx.create()
        // Calendar months count from 0, so March is set as 2, while dateMonth reports it as 3L.
        ctx.defineVal(Symbol("d"), Calendar.getInstance().apply { set(2024, Calendar.MARCH, 9, 17, 5, 30) }.time)

        assertEquals("[2024L 3L 9L 17L 5L 30L]", run("[(dateYear d) (dateMonth d) (dateDayOfMonth d) (dateHours d) (dateMinutes d) (dateSeconds d)]", ctx))
    }

    @Test
    fun javaObjectsAreReachedByReflection() {
        // The StringBuilder is made from "x" and then has "yz" appended; getProperty reads the
        // simple name of the String class, and "abcd" has length 4.
        assertEquals(
            "[\"xyz\" \"String\" 4]",
            run("""(val b (new (classForName "java.lang.StringBuilder") "x")) (invoke b "append" "yz") [(invoke b "toString") (getProperty (classForName "java.lang.String") "simpleName") (invoke "abcd" "length")]""")
        )
        assertThrows(MethodNotFoundException::class.java) { run("""(invoke "abc" "fly")""") }
    }

    @Test
    fun printWritesToTheStreamOfTheVm() {
        val output = ByteArrayOutputStream()
        // The VM's out stream is replaced before the ctx is created from this VM, so print and
        // println write into output.
        val vm = FlxVM(Flx.ctx)
        vm.out = PrintStream(output, true)

        run("""(print "a") (println "%d-%s" 1 "b")""", Flx.ctx.create(vm))
        // print adds no newline; println fills %d and %s with 1 and "b" and then ends the line.
        assertEquals("a1-b\n", output.toString())
    }

    @Test
    fun logFunctionsWriteToTheLoggerAtTheirLevel() {
        // The logger is shared, so it is cleared first to leave only this run's entries.
        Flx.logger.clearLog()
        run("""(logW "careful") (logE 42)""")

        // The non-string 42 is logged as the text "42".
        assertEquals(listOf(LogLevel.WARNING to "careful", LogLevel.ERROR to "42"), Flx.logger.entries.map { it.logLevel to it.message })
    }

    @Test
    fun calculatorKeysGiveTheDisplayedValue() {
        // Worked through: 7 + 5 = 12.0 after enter, at which point no operator is pending and
        // there is no error.
        assertEquals(
            "[12.0 \"\" false]",
            run("(val c (Calculator.new)) (.digit c 7) (.addition c) (.digit c 5) [(.enter c) (.operator c) (.hasError c)]")
        )
        // A number typed after a result starts the next sum.
        assertEquals("5.0", run("(val c (Calculator.new)) (.digit c 7) (.addition c) (.digit c 5) (.enter c) (.digit c 3) (.addition c) (.digit c 2) (.enter c)"))
    }

    @Test
    fun aBadArgumentRaisesTheCoresError() {
        val error = assertThrows(InvalidArgTypeException::class.java) { run("""(abs "x")""") }

        // Uses the same message format as the call errors checked in EvaluatorTest, with the
        // parameter index counting from 0.
        assertEquals("Function 'abs' received an invalid value of type 'String' for parameter 'x' at parameter index 0.", error.message)
    }
}
