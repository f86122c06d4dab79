package com.miviza.features.repl.model

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.miviza.extension.android.flx.vm.ExceptionObserver
import com.miviza.extension.android.flx.vm.FlxCtx
import com.miviza.util.ConsolePrintStream
import org.pritalor.flx.Flx
import org.pritalor.flx.core.error.FlxException
import org.pritalor.flx.core.parser.FormParser
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.Ctx
import org.pritalor.flx.core.vm.FlxVM

/**
 * Evaluates the lines typed in the REPL in one scope below a global ctx on the activity, so what a
 * line defines is seen by the lines after it, and the Android extension's functions reach the
 * activity. A recreated activity (as on a rotation) keeps the scope.
 */
class ReplViewModel : ViewModel(), ExceptionObserver {

    private lateinit var global: FlxCtx

    private lateinit var ctx: Ctx

    private lateinit var vm: FlxVM

    private var output: (text: String, isError: Boolean) -> Unit = { _, _ -> }

    private var hasFailed = false

    /**
     * Hands the scope the activity that shows the REPL and the output of its console: the first
     * makes the scope, a later one (a recreated activity) takes the place of the one before.
     */
    fun attach(activity: Activity, output: (text: String, isError: Boolean) -> Unit) {
        this.output = output
        if (::global.isInitialized) {
            global.context = activity
        } else {
            global = FlxCtx(activity)
            ctx = global.create()
            vm = FlxVM(ctx).also { vm -> ctx.vm = vm }
        }
        vm.out = object : ConsolePrintStream() {
            override fun print(string: String) = output(string, false)

            override fun println(string: String) = output("$string\n", false)
        }
    }

    /**
     * Parses and evaluates line. What it prints goes to output, then its value in its literal
     * form (nothing for Unit); a parser error or an exception, also one raised inside a body and
     * handed to the ctx, goes to output as an error.
     */
    fun eval(line: String) {
        // A program run and the editor replace the global ctx; the REPL's is made global again.
        Flx.ctx = global.also { it.exceptionObserver = this }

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
            hasFailed = false
            val result = vm.repl.eval(forms)
            if (result != Unit && !hasFailed) {
                output("${toLiteral(result)}\n", false)
            }
        } catch (e: Exception) {
            output("\u21e8 Error: ${e.message}\n", true)
        }
    }

    override fun onException(exception: FlxException) {
        hasFailed = true
        output("\u21e8 Error: ${exception.message}\n", true)
    }
}
