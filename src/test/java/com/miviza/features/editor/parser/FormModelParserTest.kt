/*
 * Parses Flx text into editor form models through FormModelParser, with a fresh ProjectContext and
 * the factory from AppTests, and records each error code the parser reports. Tests check the type
 * and value of each parsed form, and that a parse error yields an empty list together with an
 * error of the failing collection's kind.
 */
package com.miviza.features.editor.parser

import com.miviza.model.program.ArrayModel
import com.miviza.model.program.DoubleModel
import com.miviza.model.program.ElementModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.IntModel
import com.miviza.model.program.KeywordModel
import com.miviza.model.program.MapModel
import com.miviza.model.program.StringModel
import com.miviza.model.program.function.DefinedFunctionModel
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.project.ProjectContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.miviza.app.AppTests
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserErrorCode
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.robolectric.RobolectricTestRunner

/**
 * Flx text into the editor's models, with the app's form model factory (the parse picker's path).
 */
@RunWith(RobolectricTestRunner::class)
class FormModelParserTest {

    /**
     * Filled by the observer and cleared between cases within a test.
     */
    private val errors = mutableListOf<ParserErrorCode>()

    private fun parse(text: String): List<FormModel<*>> {
        val observer = object : ParserObserver {
            override fun onNext(parsingResult: Any) {}
            override fun onError(error: ParserError) {
                errors += error.code
            }
        }
        // Returns the top-level forms of the text in order.
        return FormModelParser(ProjectContext(), AppTests.get(), observer).parse(ParsingContext(), text)
    }

    /**
     * Casting throws for any model that is not a generic function.
     */
    private fun FormModel<*>.args() = (this as GenericFunctionModel).argModels.map { it.valueModel }

    @After
    fun reset() = AppTests.reset()

    @Test
    fun parsesFormsIntoModels() {
        // Four top-level forms: a call, an array, a map and a call to an undefined name.
        val models = parse("(+ 1 2) [1 \"a\"] {:k 2.5} (f 1)")

        assertEquals(4, models.size)
        assertEquals("+", (models[0] as GenericFunctionModel).spec.symbol)
        assertEquals(listOf(1, 2), models[0].args().map { (it as IntModel).value })

        val array = (models[1] as ArrayModel).elementModels
        assertEquals(1, (array[0] as IntModel).value)
        assertEquals("a", (array[1] as StringModel).value)

        // A map's slots alternate key and value, so :k comes first and then 2.5.
        val map = (models[2] as MapModel).elementModels.map { (it as ElementModel).valueModel }
        assertEquals("k", (map[0] as KeywordModel).value)
        assertEquals(2.5, (map[1] as DoubleModel).value, 0.0)

        // A head symbol that is no built-in calls a defined function.
        assertEquals("f", (models[3] as DefinedFunctionModel).name)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun anErrorDiscardsEveryForm() {
        // The list is never closed, and even the complete 1 before it is discarded.
        assertEquals(emptyList<FormModel<*>>(), parse("1 (+ 1 2"))
        assertEquals(listOf(ParserErrorCode.FAILED_TO_PARSE_LIST), errors)

        errors.clear()
        // A key without a value leaves the map unfinished.
        assertEquals(emptyList<FormModel<*>>(), parse("{:a 1 :b}"))
        assertEquals(listOf(ParserErrorCode.FAILED_TO_PARSE_MAP), errors)
    }

    @Test
    fun aStrayClosingTokenIsAnErrorOfItsKind() {
        // A closing token without its opening one, or closing another kind, is an error.
        assertEquals(emptyList<FormModel<*>>(), parse("1 2 )"))
        assertEquals(listOf(ParserErrorCode.FAILED_TO_PARSE_LIST), errors)

        errors.clear()
        assertEquals(emptyList<FormModel<*>>(), parse("(1 }"))
        assertEquals(listOf(ParserErrorCode.FAILED_TO_PARSE_MAP), errors)
    }
}
