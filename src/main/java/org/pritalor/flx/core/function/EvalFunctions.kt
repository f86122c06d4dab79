package org.pritalor.flx.core.function

import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.ParsedForm
import org.pritalor.flx.core.error.ParseException
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.parser.FormParser
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.pritalor.flx.core.vm.Ctx

/**
 * The literal, parsed later, when the result is first evaluated.
 */
fun fnCompile(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): ParsedForm = ParsedForm(args[0] as String)

/**
 * Parses and evaluates the literal's forms in ctx and returns the value of the last one.
 */
fun fnStringParseEval(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? = ParsedForm(args[0] as String).eval(ctx)

fun fnEvalString(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? = ParsedForm(args[0] as String).eval(ctx)

/**
 * The argument arrives evaluated; it is evaluated once more, so a quoted form runs.
 */
fun fnEval(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? = args[0].eval(ctx)

/**
 * The form the literal holds, unevaluated; several forms come as one Code and no form as Null. A
 * syntax error throws ParseException.
 */
fun fnParse(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    val literal = args[0] as String
    val observer = object : ParserObserver {
        override fun onNext(parsingResult: Any) {}

        override fun onError(error: ParserError) {
            throw ParseException(ctx, error, literal)
        }
    }
    val forms = FormParser(observer).parse(ParsingContext(), literal)
    return when (forms.size) {
        0 -> Null
        1 -> forms[0] ?: Null
        else -> Code(forms.map { it ?: Null }.toTypedArray())
    }
}
