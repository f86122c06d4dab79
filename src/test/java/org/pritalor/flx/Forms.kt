package org.pritalor.flx

import org.pritalor.flx.core.parser.FormParser
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.pritalor.flx.core.vm.Ctx

/**
 * Parses text with FormParser, collecting its errors.
 */
class Forms(text: String) {

    val errors = mutableListOf<ParserError>()

    val forms: List<Any?> = FormParser(object : ParserObserver {
        override fun onNext(parsingResult: Any) {}

        override fun onError(error: ParserError) {
            errors += error
        }
    }).parse(ParsingContext(), text)

    /**
     * Runs the forms as a program in ctx.
     */
    fun run(ctx: Ctx): Any = Program(Array(forms.size) { forms[it]!! }).eval(ctx)
}
