/*
 * Checks that Forms turns source text into values: literals of each kind, negative numbers and
 * escaped characters read back from their own literals, and nested lists, arrays, maps and sets
 * with a comment between them. It also checks syntax errors with their codes and positions. Forms
 * exposes the parsed values as forms and the failures as errors. For each broken text the test
 * expects exactly one error and no forms at all.
 */
package org.pritalor.flx.core.parser

import org.junit.Assert.assertEquals
import org.junit.Test
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.type.impl.ImmutableList
import org.pritalor.flx.core.type.impl.ImmutableMap
import org.pritalor.flx.core.type.impl.ImmutableSet

class FormParserTest {

    @Test
    fun literalsOfEachKind() {
        // The fifteen forms are checked in two slices, 0 to 9 and 11 to 14, with the regex at 10
        // compared by its pattern. 0xFF reads as 255, 2r101 reads as 5 in base 2, and the suffixes
        // L and B give a Long and a Byte.
        val forms = Forms(""" 1 3L 4B 1.5 0xFF 2r101 'a' '\n' "a b" :key #"a+" true false nil x """).forms

        assertEquals(
            listOf(1, 3L, 4.toByte(), 1.5, 255, 5, 'a', '\n', "a b", Flx.getKeyword("key")),
            forms.subList(0, 10)
        )
        assertEquals("a+", (forms[10] as Regex).pattern)
        assertEquals(listOf(true, false, Null, Symbol("x")), forms.subList(11, 15))
    }

    @Test
    fun negativeNumbersAndEscapedCharsReadBackFromTheirLiterals() {
        val values = listOf(-5, -2L, '\'', '\\')

        // Each value is written with toLiteral and parsed back, so a literal that did not read
        // again as the same value would fail here.
        assertEquals(values, Forms(values.joinToString(" ") { it.toLiteral() }).forms)
        // A minus sign alone or before a name stays a symbol.
        assertEquals(listOf("-", "-x").map { Flx.getSymbol(it) }, Forms("- -x").forms)
    }

    @Test
    fun nestedStructures() {
        // The text after ;; up to the newline is dropped, and () parses to an empty list.
        val form = Forms("(f [1 {:a #{2 2}}] ;; note\n ())").forms.single() as ImmutableList

        assertEquals(Symbol("f"), form[0])
        val array = form[1] as ImmutableArray
        assertEquals(1, array[0])
        // #{2 2} holds 2 once, and the printed form below shows the set with a single element.
        assertEquals(ImmutableSet(linkedSetOf<Any>(2)), (array[1] as ImmutableMap)[Flx.getKeyword("a")])
        assertEquals(ImmutableList(), form[2])
        assertEquals("(f [1 {:a #{2}}] ())", form.toLiteral())
    }

    @Test
    fun syntaxErrorsGiveTheirCodeAndPosition() {
        // Positions count from 0. 8 and 6 are the ends of unclosed text, 2, 3 and 3 point at the
        // ], } and @ that break the form, and 2 is the letter in 12a. INVALID_CHAR and
        // INVALID_LONG carry the offending text instead of a position.
        val cases = listOf(
            "(f [1 2]" to ParserError.create(ParserErrorCode.FAILED_TO_PARSE_LIST, 8),
            "[1 (2)" to ParserError.create(ParserErrorCode.FAILED_TO_PARSE_ARRAY, 6),
            "(a]" to ParserError.create(ParserErrorCode.FAILED_TO_PARSE_ARRAY, 2),
            "{:a}" to ParserError.create(ParserErrorCode.FAILED_TO_PARSE_MAP, 3),
            "(\"abc" to ParserError.create(ParserErrorCode.FAILED_TO_PARSE_STRING, 5),
            "12a" to ParserError.create(ParserErrorCode.FAILED_TO_PARSE_LONG, 2),
            "'ab'" to ParserError.create(ParserErrorCode.INVALID_CHAR, "'ab'"),
            "2r1@1" to ParserError.create(ParserErrorCode.FAILED_TO_PARSE_BASE_INTEGER, 3),
            "3000000000" to ParserError.create(ParserErrorCode.INVALID_LONG, "3000000000")
        )

        for ((text, error) in cases) {
            val forms = Forms(text)

            // The text is passed as the assertion message, so a failing case names its input.
            assertEquals(text, listOf(error), forms.errors)
            assertEquals(text, emptyList<Any?>(), forms.forms)
        }
        // The description puts the position into words, as the 8 in this message shows.
        assertEquals("Failed to parse list at position 8.", cases[0].second.description)
    }
}
