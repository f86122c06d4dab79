/*
 * Runs a stored project through ExecutorViewModel and shows the program's screen and console. On
 * the first onResume, the fragment reads the launch arguments, builds a ScreenContext over the
 * screen container, and initializes and starts execution. The observers registered in
 * onSetupViewBindings turn console text, validation failures, menu-state changes and runtime
 * exceptions into UI updates. The toolbar menu drives start, pause, stop and restart through the
 * view model. The execution state's ordinal and the editor flag are saved across recreation and
 * read back afterwards.
 */
package com.miviza.features.executor.view

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import com.miviza.R
import com.miviza.app.databinding.ProgramScreenFragmentBinding
import com.miviza.extension.widget.flx.ScreenContext
import com.miviza.features.executor.model.ExecutorViewModel
import com.miviza.model.program.error.ProgramValidationData
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.pritalor.api.extension.getColor
import org.pritalor.api.extension.setObserver
import org.pritalor.api.view.ToolBarFragment
import org.pritalor.flx.core.vm.ExecutionState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts a running program's screen and console. With isUsedWithEditor false it runs inside
 * RuntimeActivity: close icon, and Up finishes the activity. On system recreation the no-argument
 * constructor is used, and the flag comes back from the saved state.
 */
class ProgramScreenFragment(private var isUsedWithEditor: Boolean = true) : ToolBarFragment<ProgramScreenFragmentBinding>() {

    /**
     * Resolved lazily through Koin on first access, so every lifecycle callback below shares one
     * view-model instance.
     */
    private val viewModel: ExecutorViewModel by viewModel()

    private lateinit var clearButton: ImageButton
    private lateinit var consoleTextView: TextView
    private lateinit var scrollView: NestedScrollView
    private lateinit var screenContainer: FrameLayout
    /**
     * Set when an exceptions sheet opens and reset only by that sheet's dismissal callback, so
     * exception lists that arrive while a sheet is open are dropped rather than stacked.
     */
    private var isExceptionsBottomSheetShown = false
    private var modelIssuesBottomSheet: ModelIssuesBottomSheet? = null

    /**
     * Follows the editor flag, so in RuntimeActivity (false) the Up button is handled by hand in
     * onOptionsItemSelected instead.
     */
    override fun isSetupWithNavController(): Boolean {
        return isUsedWithEditor
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProgramScreenFragmentBinding {
        return ProgramScreenFragmentBinding.inflate(inflater, container, false)
    }

    override fun getMenuRes(): Int? {
        return R.menu.program_screen_fragment_menu
    }

    override fun getToolBar(): MaterialToolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the flag written in onSaveInstanceState. A recreated instance otherwise keeps
        // the constructor default of true, and a runtime-hosted fragment would then act as
        // editor-hosted.
        savedInstanceState?.let { isUsedWithEditor = it.getBoolean(KEY_IS_USED_WITH_EDITOR, isUsedWithEditor) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isUsedWithEditor) {
            // The Fragment is used with the Runtime Activity when running an Applet -> Setting close icon of ToolBar
            getToolBar().setNavigationIcon(R.drawable.ic_close_white_24dp)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume. After a successful start, bundle.clear() removes key-project-id,
        // so only the first resume starts execution. When the project is missing, the arguments
        // stay intact and the dialog appears again on each resume.
        arguments?.let { bundle ->
            if (bundle.containsKey("key-project-id")) {
                val projectId = bundle.getLong("key-project-id")
                val isValidated = bundle.getBoolean("key-is-validated")
                val appletName = bundle.getString("key-applet-name", "Applet")

                // Fetch Screen Context for FlxVM
                val screenContext = ScreenContext(requireActivity(), requireContext(), resources, screenContainer, this)

                // Set the project name as the screen title
                setScreenTitle(appletName)

                // Verify that the project exists
                if (viewModel.projectExists(projectId)) {
                    // Initialize the Project Execution
                    viewModel.initializeExecution(projectId, isValidated, requireContext(), screenContext)

                    // Placed between initialization and start; doRestartExecution repeats the same
                    // registration after restartExecution.
                    viewModel.vm.setFragment(this)

                    // Start the Program Execution
                    viewModel.startExecution()

                    bundle.clear()

                } else {
                    // Inform that the project doesn't exists
                    val projectNotFoundText = getString(R.string.text_project_does_not_exist, projectId.toString())
                    // The positive button's handler is empty, so OK only dismisses the dialog and
                    // no execution begins.
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.dialog_title_execution_failed)
                        .setMessage(projectNotFoundText)
                        .setIcon(R.drawable.ic_error_outline_red_24dp)
                        .setPositiveButton(R.string.action_ok) { _, _ ->
                        }
                        .show()
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The state arrives as the ordinal saved in onSaveInstanceState and is mapped back by
        // index, so saving and restoring rely on the same declaration order of ExecutionState.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_EXECUTION_STATE)) {
            val key = savedInstanceState.getInt(KEY_EXECUTION_STATE)

            // Used as a value with no else branch, this when must cover every ExecutionState
            // constant, so adding a constant breaks compilation here until a name is added.
            val stateName = when (ExecutionState.values()[key]) {
                ExecutionState.IDLE -> "Idle"
                ExecutionState.STARTED -> "Started"
                ExecutionState.STOPPED ->  "Stopped"
                ExecutionState.PAUSED ->  "Paused"
                ExecutionState.TERMINATED -> "Terminated"
            }

            // Only reports the state to the user; nothing is resumed or restarted here.
            showSnackbar("Execution state is: $stateName")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_USED_WITH_EDITOR, isUsedWithEditor)
        outState.putInt(KEY_EXECUTION_STATE,  viewModel.getExecutionState().ordinal)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // In editor mode Up goes to the base handling; in runtime mode it closes the whole
            // hosting activity.
            android.R.id.home -> {
                if (isUsedWithEditor) {
                    super.onOptionsItemSelected(item)

                } else {
                    // The Fragment is used with the Runtime Activity when running an Applet
                    requireActivity().finish()
                    true
                }
            }
            R.id.action_pause_execution -> {
                doPauseExecution()
            }
            R.id.action_restart_execution -> {
                doRestartExecution()
            }
            R.id.action_start_execution -> {
                doStartExecution()
            }
            R.id.action_stop_execution -> {
                doStopExecution()
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * with(viewModel) lets the body call view-model members directly; returning true marks the
     * menu item as handled, as in the other do-methods.
     */
    private fun doStartExecution(): Boolean = with(viewModel) {
        startExecution()
        return true
    }

    override fun onSetupToolBar(toolBar: Toolbar) {
        // In runtime mode the close icon is set in onViewCreated instead, so only the editor case
        // sets an icon here.
        if (isUsedWithEditor) {
            toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        }
    }

    private fun doPauseExecution(): Boolean = with(viewModel) {
        pauseExecution()
        return true
    }

    private fun doRestartExecution(): Boolean = with(viewModel) {
        restartExecution()
        // The restart's new VM hosts its screens here too.
        vm.setFragment(this@ProgramScreenFragment)
        return true
    }

    private fun doStopExecution(): Boolean = with(viewModel) {
        stopExecution()
        return true
    }

    /**
     * Recomputed each time the menu is rebuilt, which the optionMenuStateObservable observer
     * requests. Start covers both a fresh start and a resume, restart is offered only after a
     * stop, and all four items stay disabled while the project is not executable.
     */
    override fun onSetupOptionsMenu(menu: Menu) = with(viewModel) {
        val enableProjectMenuItems = isProjectExecutable()

        setMenuItemEnabled(R.id.action_start_execution,
            enableProjectMenuItems && (canStartExecution() || canResumeExecution()))

        setMenuItemEnabled(R.id.action_pause_execution, enableProjectMenuItems && canPauseExecution())

        setMenuItemEnabled(R.id.action_stop_execution, enableProjectMenuItems && canStopExecution())

        setMenuItemEnabled(R.id.action_restart_execution, enableProjectMenuItems && isExecutionStopped())
    }


    override fun onSetupViewBindings(binding: ProgramScreenFragmentBinding) {
        clearButton = binding.buttonClear
        consoleTextView = binding.textViewResultConsole
        scrollView = binding.scrollViewConsole
        screenContainer = binding.frameLayoutScreenContainer

        // Clears only the displayed text; execution and later output are unaffected.
        clearButton.setOnClickListener() {
            consoleTextView.text = ""
        }

        // Console text is prefixed with a command name followed by ':'
        setObserver(viewModel.consoleTextObservable) { text ->
            val start = text.indexOf(':') + 1
            // For example, "error:Division by zero" gives start = 5 + 1 = 6, and onPrintErrorText
            // receives "Division by zero". Text without ':' gives start 0 and passes through
            // whole. Text matching none of the three prefixes is ignored.
            when {
                text.startsWith("append") -> onAppendText(text.substring(start))
                text.startsWith("error") -> onPrintErrorText(text.substring(start))
                text.startsWith("print") -> onPrintText(text.substring(start))
            }
        }

        setObserver(viewModel.validationDataObservable) { validationData ->
            onValidationFailed(validationData)
        }

        setObserver(viewModel.optionMenuStateObservable) {
            invalidateOptionsMenu()
        }

        setObserver(viewModel.exceptionsObservable) { exceptions ->
            doShowRuntimeExceptions(exceptions)
        }
    }

    private fun onValidationFailed(validationData: ProgramValidationData) {
        // Each failed validation opens a new sheet and replaces the stored reference with it.
        modelIssuesBottomSheet = ModelIssuesBottomSheet(this, validationData).also {
            it.show()
        }
    }

    private fun onAppendText(text: String) {
        appendText(text)
    }

    private fun onPrintErrorText(errorMessage: String) {
        // Error lines get a visible prefix and the error color; plain and appended text keep the
        // default green.
        appendText("⇨ Error: $errorMessage", R.color.repl_error)
    }

    private fun onPrintText(text: String) {
        appendText(text)
    }

    /**
     * color is a color resource id, resolved through getColor, and the span covers the whole text.
     * While the console view is GONE, the text goes to a snackbar instead, so it is never added to
     * the console.
     */
    private fun appendText(text: String, color: Int = R.color.green) {
        val builder = SpannableStringBuilder()
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(getColor(color)), 0, spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannable)

        if (consoleTextView.visibility == View.GONE) {
            showSnackbar(builder)

        } else {
            consoleTextView.append(builder)
            scrollToBottom()
        }
    }

    fun setScreenTitle(title: String) {
        binding.toolbar.title = title
    }

    private fun doShowRuntimeExceptions(exceptions: List<Exception>) {
        if (!isExceptionsBottomSheetShown) {
            isExceptionsBottomSheetShown = true

            RuntimeExceptionsBottomSheet(this, exceptions) {
                isExceptionsBottomSheetShown = false

            }.show()
        }
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until after layout, so consoleTextView.bottom already includes
        // the newly appended text.
        scrollView.post {
            scrollView.smoothScrollTo(0, consoleTextView.bottom)
        }
    }

    companion object {
        private const val KEY_EXECUTION_STATE = "key-execution-state"
        private const val KEY_IS_USED_WITH_EDITOR = "key-is-used-with-editor"

        /**
         * The flag passed to the constructor is lost when the system recreates the fragment;
         * onSaveInstanceState and onCreate carry it across instead.
         */
        fun newInstance(isUsedWithEditor: Boolean): ProgramScreenFragment {
            return ProgramScreenFragment(isUsedWithEditor)
        }
    }
}
