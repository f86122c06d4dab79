package com.miviza.features.repl.model

import androidx.lifecycle.ViewModel
import com.miviza.util.ConsolePrintStream
import org.pritalor.flx.Flx
import org.pritalor.flx.core.parser.FormParser
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.FlxVM

/**
 * Evaluates the lines typed in the REPL in one scope below the global ctx, so what a line
 * defines is seen by the lines after it.
 */
class ReplViewModel : ViewModel() {

    private val ctx = Flx.ctx.create()

    private val vm = FlxVM(ctx).also { ctx.vm = it }

    /**
     * Parses and evaluates line. What it prints goes to output, then its value in its literal
     * form (nothing for Unit); a parser error or an exception goes to output as an error.
     */
    fun eval(line: String, output: (text: String, isError: Boolean) -> Unit) {
        vm.out = object : ConsolePrintStream() {
            override fun print(string: String) = output(string, false)

            override fun println(string: String) = output("$string\n", false)
        }

        val errors = mutableListOf<ParserError>()
        val forms = FormParser(object : ParserObserver {
            override fun onNext(parsingResult: Any) {}

            override fun onError(error: ParserError) {
                errors += error
            }
        }).parse(ParsingContext(), line)

        if (errors.isNotEmpty()) {
            output("\u21e8 Error: ${errors.first().description}\n", true)
            return
        }

        try {
            val result = vm.repl.eval(forms)
            if (result != Unit) {
                output("${toLiteral(result)}\n", false)
            }
        } catch (e: Exception) {
            output("\u21e8 Error: ${e.message}\n", true)
        }
    }
}
