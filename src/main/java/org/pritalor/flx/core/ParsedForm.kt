/*
 * Parses its source text on the first evaluation, keeps the parsed forms, and on every evaluation
 * runs them in order against the given context. It returns the result of the last form.
 */
package org.pritalor.flx.core

import org.pritalor.flx.core.error.ParseException
import org.pritalor.flx.core.parser.FormParser
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.pritalor.flx.core.vm.Ctx

class ParsedForm(val literal: String) : EvaluableObject() {

    private var parsedForms: List<Any?>? = null

    override fun eval(ctx: Ctx): Any {

        if (parsedForms == null) {
            val observer = object : ParserObserver {
                override fun onNext(parsingResult: Any) {}

                override fun onError(error: ParserError) {
                    // Throwing here turns a parser error into an exception that carries the
                    // context and the source text.
                    throw ParseException(ctx, error, literal)
                }
            }

            parsedForms = FormParser(observer).parse(ParsingContext(), literal)
        }

        // With no forms, eval returns Null. With three forms, only the third form's value is
        // returned.
        var result: Any = Null

        parsedForms?.let { parsedForms ->

            parsedForms.forEach { form ->
                result = form.eval(ctx)
            }
        }

        return result
    }
}
