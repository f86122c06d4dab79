/*
 * Hosts the console for running a project: it reads the project id and validation flag from its
 * arguments on resume, and it hands them to the view model, which drives the execution. Console
 * output comes back from the view model as command-prefixed strings, which are turned into plain
 * or colored text on the console. Toolbar actions go straight to the view model. Each emission of
 * the menu-state observable rebuilds the menu, so each item is enabled according to the view
 * model's current execution state. A validation failure opens a bottom sheet that lists the
 * issues.
 */
package com.miviza.features.executor.view

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import com.miviza.R
import com.miviza.app.databinding.ExecutorFragmentBinding
import com.miviza.features.executor.model.ExecutorViewModel
import com.miviza.model.program.error.ProgramValidationData
import com.google.android.material.appbar.MaterialToolbar
import org.pritalor.api.extension.getColor
import org.pritalor.api.extension.setObserver
import org.pritalor.api.view.ToolBarFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExecutorFragment : ToolBarFragment<ExecutorFragmentBinding>() {

    /**
     * Koin supplies this view model, scoped to this fragment.
     */
    private val viewModel by viewModel<ExecutorViewModel>()

    /**
     * Replaced by a new sheet on each validation failure.
     */
    private var modelIssuesBottomSheet: ModelIssuesBottomSheet? = null

    /**
     * Assigned in onSetupViewBindings, so clearing or printing before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var console: TextView

    override fun getMenuRes(): Int = R.menu.executor_fragment_menu

    override fun getToolBar(): MaterialToolbar = binding.toolbar

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so initializeExecution is called again each time the fragment
        // comes back to the foreground; without arguments nothing is initialized.
        arguments?.let { args ->
            val projectId = args.getLong("key-project-id")
            val isValidated = args.getBoolean("key-is-validated", false)
            viewModel.initializeExecution(projectId, isValidated, requireContext())
        }
    }

    /**
     * Handled actions return true to consume the event; other ids fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_clear_console -> doClearConsole()
        R.id.action_pause_execution -> doPauseExecution()
        R.id.action_restart_execution -> doRestartExecution()
        R.id.action_start_execution -> doStartExecution()
        R.id.action_stop_execution -> doStopExecution()
        else -> super.onOptionsItemSelected(item)
    }

    private fun doStartExecution(): Boolean {
        viewModel.startExecution()
        return true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ExecutorFragmentBinding.inflate(inflater, container, false)

    override fun onSetupToolBar(toolBar: Toolbar) {
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    }

    override fun onStop() {
        super.onStop()

        // Execution does not continue once the fragment stops; the check skips stopping an
        // execution that is already stopped.
        if (!viewModel.isExecutionStopped()) {
            viewModel.stopExecution()
        }
    }

    private fun doPauseExecution(): Boolean {
        viewModel.pauseExecution()
        return true
    }

    private fun doRestartExecution(): Boolean {
        viewModel.restartExecution()
        return true
    }
    
    private fun doClearConsole(): Boolean {
        console.text = ""
        return true
    }
    
    private fun doStopExecution(): Boolean {
        viewModel.stopExecution()
        return true
    }

    override fun onSetupOptionsMenu(menu: Menu) {
        // When the project is not executable, every item is disabled. The start item also covers
        // resuming a paused run, and restart is offered only once execution is stopped.
        val executable = viewModel.isProjectExecutable()

        setMenuItemEnabled(
            R.id.action_start_execution,
            executable && (viewModel.canStartExecution() || viewModel.canResumeExecution())
        )

        setMenuItemEnabled(
            R.id.action_pause_execution,
            executable && viewModel.canPauseExecution()
        )

        setMenuItemEnabled(
            R.id.action_stop_execution,
            executable && viewModel.canStopExecution()
        )

        setMenuItemEnabled(
            R.id.action_restart_execution,
            executable && viewModel.isExecutionStopped()
        )
    }

    override fun onSetupViewBindings(binding: ExecutorFragmentBinding) {

        console = binding.console

        // Console text arrives as "<command>:<text>"
        setObserver(viewModel.consoleTextObservable) { observedValue ->
            println(observedValue)
            // The payload starts after the first colon: for "print:a:b", indexOf gives 5, so the
            // substring from 6 is "a:b". With no colon, -1 + 1 gives 0, so the whole string is
            // passed. Prefixes are tested in order, "clear" ignores its payload, and an unmatched
            // prefix is ignored.
            val colonIndex = observedValue.indexOf(':')+1

            when {
                observedValue.startsWith("clear") -> doClearConsole()
                observedValue.startsWith("append") -> onAppendText(observedValue.substring(colonIndex))
                observedValue.startsWith("error") -> onPrintErrorText(observedValue.substring(colonIndex))
                observedValue.startsWith("print")  -> onPrintText(observedValue.substring(colonIndex))
            }
        }

        setObserver(viewModel.validationDataObservable) { observedValue ->
            onValidationFailed(observedValue)
        }

        // The emitted value is ignored; any emission triggers onSetupOptionsMenu again.
        setObserver(viewModel.optionMenuStateObservable) { _ ->
            invalidateOptionsMenu()
        }
    }

    private fun onValidationFailed(validationData: ProgramValidationData) {
        modelIssuesBottomSheet = ModelIssuesBottomSheet(this, validationData)
        modelIssuesBottomSheet?.show()
    }

    /**
     * Appends raw text with no leading newline and no color span.
     */
    private fun onAppendText(string: String) {
        console.append(string)
    }

    private fun onPrintErrorText(errorMessage: String) {
        // Errors start on a new line and use the error color instead of the default.
        printText("⇨ Error: $errorMessage", R.color.repl_error)
    }

    private fun onPrintText(string: String) {
        // Both parts take the default color from appendText.
        appendText("\n")
        appendText(string)
    }

    private fun printText(string: String, @ColorRes textColorId: Int = R.color.secondaryLightColor) {
        appendText("\n")
        appendText(string, textColorId)
    }

    private fun appendText(string: String, @ColorRes textColorId: Int = R.color.secondaryLightColor) {

        // The console is shown on first output if it was hidden.
        if (console.visibility == View.GONE) {
            console.visibility = View.VISIBLE
        }
        val spannable = SpannableStringBuilder()
        var coloredString = SpannableString(string)

        // The span covers only this chunk, so earlier console text keeps its own color;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from inheriting it.
        coloredString.setSpan(
            ForegroundColorSpan(getColor(textColorId)),
            0,
            coloredString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val text = spannable.append(coloredString)

        console.append(text)
    }
}
