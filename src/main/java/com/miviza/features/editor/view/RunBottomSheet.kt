/*
 * Shows a bottom-sheet console that runs a CodeModel program on the Flx VM and prints what it
 * outputs. show() calls onCreate to build the dialog and wire the buttons, then calls execute.
 * execute sets up an execution context, takes the FlxScreenVM from Flx.ctx, sends the VM's output
 * to the console TextView, and evaluates the program through the VM's repl, printing any result
 * that is not Unit. The sheet registers itself as the exception and VM observer. An FlxException
 * prints a colored error and stops the run, as does dismissing the dialog. The enabled state of
 * the pause, stop and rerun buttons is set by hand at each step.
 */
package com.miviza.features.editor.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.miviza.R
import com.miviza.app.databinding.BottomSheetRunBinding
import com.miviza.extension.android.flx.vm.ExceptionObserver
import com.miviza.extension.android.flx.vm.FlxCtx
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.features.executor.logic.ExecutionManager
import com.miviza.model.program.CodeModel
import com.miviza.model.program.project.ProjectContext
import com.miviza.util.ConsolePrintStream
import kotlin.LazyThreadSafetyMode
import org.pritalor.api.view.AbstractBottomSheet
import org.pritalor.flx.Flx
import org.pritalor.flx.Program
import org.pritalor.flx.core.error.FlxException
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.FlxVM
import org.pritalor.flx.core.vm.VmObserver

/**
 * The vm property is lateinit and is assigned only in execute, so the sheet must be opened through
 * show(). If a button or the dismiss path reads vm before execute has run, it throws
 * UninitializedPropertyAccessException.
 */
class RunBottomSheet(
    val editorFragment: EditorFragment,
    var projectContext: ProjectContext,
    private val programModel: CodeModel
) : AbstractBottomSheet<EditorFragment>(editorFragment), ExceptionObserver, VmObserver {

    private lateinit var consoleTextView: TextView
    private lateinit var scrollView: NestedScrollView
    private lateinit var closeButton: ImageButton
    private lateinit var copyButton: ImageButton
    private lateinit var pauseResumeButton: ImageButton
    private lateinit var rerunButton: ImageButton
    private lateinit var clearButton: ImageButton
    private lateinit var stopButton: ImageButton
    private lateinit var dialog: Dialog
    private lateinit var vm: FlxScreenVM
    private var program: Program? = null

    /**
     * The instance is fetched from Koin on first use without locking, so that first access has to
     * happen on a single thread.
     */
    private val executionManager: ExecutionManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ExecutionManager>()
    }

    fun onCreate() {
        val binding = BottomSheetRunBinding.inflate(activity.layoutInflater)

        // The dialog is already on screen here, before any program has run.
        val dialog = editorFragment.showBottomSheetDialog(binding.root, null)

        this.dialog = dialog

        dialog.setOnDismissListener {

            editorFragment.switchValidationModeOff()
        }

        closeButton = binding.buttonClose
        copyButton = binding.buttonCopyToClipboard
        pauseResumeButton = binding.buttonPauseResume
        rerunButton = binding.buttonRerun
        clearButton = binding.buttonClearConsole
        stopButton = binding.buttonStop

        consoleTextView = binding.textViewResultConsole
        scrollView = binding.scrollViewConsole

        closeButton.setOnClickListener {
            dismiss()
        }

        copyButton.setOnClickListener {
            copyResultToClipboard()
        }

        // Rerun restarts the VM and stores a new program in the field. execute then sets up its
        // own context and creates and evaluates a separate local program.
        rerunButton.setOnClickListener {

            vm.start()

            val ctx = executionManager.setupExecutionContext(activity, this, this)
            program = executionManager.createProgram(programModel, ctx).first

            execute()
        }

        clearButton.setOnClickListener {

            doClearConsole()
        }

        // Once stopped, only rerun stays enabled. Pause and stop stay off until execute enables
        // them again.
        stopButton.setOnClickListener {
            vm.stop()

            editorFragment.run {
                pauseResumeButton.setViewEnabled(false)
                stopButton.setViewEnabled(false)
                rerunButton.setViewEnabled(true)
            }
        }

        pauseResumeButton.setOnClickListener {

            // The icon shows what the next tap will do: a pause icon while the VM runs, a play
            // icon while it is paused.
            if (vm.isPaused) {
                vm.resume()
                pauseResumeButton.setImageResource(R.drawable.ic_pause_white_24dp)
            } else {
                vm.pause()
                pauseResumeButton.setImageResource(R.drawable.ic_play_arrow_white_24dp)
            }
        }

        // Pause and stop start disabled. execute enables them only after it gets a non-null
        // program.
        editorFragment.run {
            pauseResumeButton.setViewEnabled(false)
            stopButton.setViewEnabled(false)
        }

        // This replaces the listener set above, because a Dialog keeps a single dismiss listener;
        // from here on, dismissing stops execution and switches validation mode off.
        dialog.setOnDismissListener {
            stopExecution()
        }
    }

    private fun copyResultToClipboard() {

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val  clip = ClipData.newPlainText("Execution result", consoleTextView.text)

        clipboard.setPrimaryClip(clip)

        fragment.showSnackbar("Console content copied to clipboard.")
    }

    private fun dismiss() {
        dialog.dismiss()

        stopExecution()
    }

    /**
     * Clearing the observer detaches this sheet, so later FlxExceptions are no longer printed
     * here. The cast throws ClassCastException if Flx.ctx is not an FlxCtx.
     */
    private fun stopExecution() {
        vm.stop()

        editorFragment.onExecutionStopped()

        (Flx.ctx as FlxCtx).exceptionObserver = null
    }

    fun show() {
        onCreate()
        execute()
    }

    private fun execute() {

        val ctx = executionManager.setupExecutionContext(fragment.requireActivity(), this, this)

        // vm is assigned before the null check, so the buttons and stopExecution can use it even
        // when no program is created.
        vm = Flx.ctx.vm as FlxScreenVM

        // A null first element means nothing runs, and the buttons keep their current state.
        val program = executionManager.createProgram(programModel, ctx).first

        if (program != null) {
            editorFragment.run {
                rerunButton.setViewEnabled(false)
                stopButton.setViewEnabled(true)
            }

            vm.setOut(object : ConsolePrintStream() {

                override fun print(string: String) {

                    // Only the exact string "kotlin.Unit" is dropped, so printing a Unit value
                    // adds nothing to the console.
                    if (string != "kotlin.Unit") {

                        displayText(string)
                    }
                }

                // For example, println("hi") reaches displayText as "hi\n". displayText adds its
                // own newline, so a blank line follows the output.
                override fun println(string: String) {

                    if (string != "kotlin.Unit") {

                        displayText("$string\n")
                    }
                }
            })

            vm.start()

            editorFragment.run {
                pauseResumeButton.setViewEnabled(true)
            }

            // A Unit result prints nothing. Any other value is turned into text with toLiteral and
            // printed through the plain, uncolored displayText.
            when (val result = vm.repl.eval(listOf(program))) {
                Unit -> {}
                else -> {
                    val output = toLiteral(result)

                   displayText(output)
                }
            }

            // After eval returns, rerun is set to disabled and stop to enabled once more.
            editorFragment.run {
                rerunButton.setViewEnabled(false)
                stopButton.setViewEnabled(true)
            }
        }
    }

    /**
     * The clear listener ignores the returned true.
     */
    private fun doClearConsole(): Boolean {
        consoleTextView.text = ""

        return true
    }

    private fun appendText(string: String) {

        consoleTextView.append(string)
    }

    /**
     * This one-argument overload is the one chosen for program output. It appends without color
     * and is the only display path that scrolls.
     */
    private fun displayText(string: String) {

        appendText(string)
        appendText("\n")

        scrollToBottom()
    }

    private fun displayErrorText(errorMessage: String) {

        displayText("\u21e8 Error: $errorMessage", R.color.repl_error)
    }

    /**
     * This overload is reached only when a color is passed, as in displayErrorText. It colors the
     * text but does not scroll.
     */
    private fun displayText(
        string: String,
        color: Int = R.color.secondaryLightColor
    ) {
        appendText(string, color)
        appendText("\n")
    }

    /**
     * A one-argument call resolves to the plain appendText without default parameters. This
     * colored version therefore runs only when a color is passed explicitly.
     */
    private fun appendText(
        string: String,
        color: Int = R.color.secondaryLightColor
    ) {

        // The console may start hidden; the first colored text makes it visible.
        if (consoleTextView.visibility == View.GONE) {
            consoleTextView.visibility = View.VISIBLE
        }

        // The span covers the whole string and is exclusive at both ends, so text appended later
        // does not take on this color.
        val builder = SpannableStringBuilder()
        val spannable = SpannableString(string)
        val spannableStrLen = spannable.length
        val foregroundColorSpan = ForegroundColorSpan(getColor(color))
        spannable.setSpan(
            foregroundColorSpan,
            0,
            spannableStrLen,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        consoleTextView.append(builder.append(spannable))
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until after the pending layout, so the bottom value already
        // includes the text just appended.
        scrollView.post {
            val scrollAmount = consoleTextView.bottom
            scrollView.smoothScrollTo(0, scrollAmount)
        }
    }

    /**
     * If the message is null, an exception of class X prints as "Error: Runtime exception stopped
     * execution: X" after the arrow prefix.
     */
    override fun onException(exception: FlxException) {
        val errorMessage = exception.message ?:
        "Runtime exception stopped execution: ${exception::class.qualifiedName}"

        displayErrorText(errorMessage)

        stopExecution()
    }

    /**
     * The VM lifecycle callbacks are empty; the button listeners update the UI directly instead.
     */
    override fun onStarted(vm: FlxVM) {
    }

    override fun onStopped(vm: FlxVM) {
    }

    override fun onPaused(vm: FlxVM) {
    }

    override fun onResumed(vm: FlxVM) {
    }
}
