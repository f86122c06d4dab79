/*
 * Hosts the program code editor and connects it to the editor manager, the view model and many
 * bottom sheets and pickers. On every resume the fragment binds the manager's editor context to
 * itself and loads the project or program given in its arguments. It then observes the view
 * model's editor model and validation data: editor model changes reuse or rebuild the active
 * editor view, and validation results paint error indicators or continue a pending run. Requests
 * from the editor views come back through the EditIntentDispatcher and EditorInterface methods,
 * which open the matching picker, value editor or bottom sheet. Importing an image from a file
 * goes through a permission request, a picker activity and the repository, with the caller's
 * callback held in a field across those steps.
 */
package com.miviza.features.editor.view

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf

import com.miviza.R
import com.miviza.api.editor.EditorView
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.api.intent.EditIntent
import com.miviza.api.intent.EditIntentDispatcher
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.api.model.EditorModel
import com.miviza.api.util.OperationCallback
import com.miviza.app.databinding.EditorFragmentBinding
import com.miviza.app.view.MainActivity
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.android.flx.vm.FlxCtx
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.extension.widget.view.IconResourcePicker
import com.miviza.extension.widget.view.ImageResourcePicker
import com.miviza.features.editor.logic.CodeModelEditorContext
import com.miviza.features.editor.logic.EditorInterface
import com.miviza.features.editor.logic.EditorManager
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.model.EditorViewModel
import com.miviza.features.editor.view.formeditor.AudioResourceEditor
import com.miviza.features.editor.view.formeditor.BeanShellScriptEditor
import com.miviza.features.editor.view.formeditor.BooleanEditor
import com.miviza.features.editor.view.formeditor.ByteEditor
import com.miviza.features.editor.view.formeditor.CharEditor
import com.miviza.features.editor.view.formeditor.ClassEditor
import com.miviza.features.editor.view.formeditor.ColorEditor
import com.miviza.features.editor.view.formeditor.CommentEditor
import com.miviza.features.editor.view.formeditor.DateEditor
import com.miviza.features.editor.view.formeditor.DoubleEditor
import com.miviza.features.editor.view.formeditor.FloatEditor
import com.miviza.features.editor.view.formeditor.IntEditor
import com.miviza.features.editor.view.formeditor.JsonEditor
import com.miviza.features.editor.view.formeditor.KeywordEditor
import com.miviza.features.editor.view.formeditor.LongEditor
import com.miviza.features.editor.view.formeditor.MarkupEditor
import com.miviza.features.editor.view.formeditor.ModelNameEditor
import com.miviza.features.editor.view.formeditor.NameEditor
import com.miviza.features.editor.view.formeditor.RegexEditor
import com.miviza.features.editor.view.formeditor.StringEditor
import com.miviza.features.editor.view.formeditor.SymbolEditor
import com.miviza.features.editor.view.formeditor.TodoEditor
import com.miviza.features.editor.view.formeditor.ValueEditor
import com.miviza.features.editor.view.formpicker.AudioResourcePicker
import com.miviza.features.editor.view.formpicker.BrowseFormPicker
import com.miviza.features.editor.view.formpicker.CodeSnippetPicker
import com.miviza.features.editor.view.formpicker.ColorPicker
import com.miviza.features.editor.view.formpicker.DatePicker
import com.miviza.features.editor.view.formpicker.FormPickerPicker
import com.miviza.features.editor.view.formpicker.ParsedFormPicker
import com.miviza.features.editor.view.formpicker.RecentFormPicker
import com.miviza.features.editor.view.formpicker.SearchFormPicker
import com.miviza.features.editor.widget.CodeModelEditorView
import com.miviza.features.editor.widget.ProgramNavigationBar
import com.miviza.features.editor.widget.indicator.ErrorIndicationParams
import com.miviza.features.editor.widget.indicator.ParserErrorIndicationHandler
import com.miviza.features.executor.view.ModelIssuesBottomSheet
import com.miviza.features.extension.logic.ExtensionManager
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.ImageResource
import com.miviza.model.program.BeanShellScriptModel
import com.miviza.model.program.BooleanModel
import com.miviza.model.program.ByteModel
import com.miviza.model.program.CharModel
import com.miviza.model.program.ClassModel
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.CommentModel
import com.miviza.model.program.DateModel
import com.miviza.model.program.DoubleModel
import com.miviza.model.program.FloatModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.IntModel
import com.miviza.model.program.JsonModel
import com.miviza.model.program.KeywordModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.LongModel
import com.miviza.model.program.MarkupModel
import com.miviza.model.program.ModelRef
import com.miviza.model.program.RegexModel
import com.miviza.model.program.StringModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.TodoModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.error.ProgramValidationData
import com.miviza.model.program.resource.AudioUriModel
import com.miviza.model.program.resource.ImageFileModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.progressindicator.CircularProgressIndicator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.extension.fadeIn
import org.pritalor.api.extension.fadeOut
import org.pritalor.api.extension.observe
import org.pritalor.api.redux.Action
import org.pritalor.api.util.ValueCallback
import org.pritalor.api.view.ToolBarFragment
import org.pritalor.flx.Flx
import org.pritalor.flx.Program
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own EditIntentDispatcher and EditorInterface, and both roles are handed to
 * the editor context in onResume. Editor views therefore call back into the methods below to open
 * pickers, editors and sheets.
 */
class EditorFragment :
    ToolBarFragment<EditorFragmentBinding>(), EditIntentDispatcher, EditorInterface {

    /**
     * Public so the views and sheets created here can reach it. It holds the editor context, the
     * validation mode flag, the current CodeLinesModel and the indicators that are cleared in
     * several places below.
     */
    val editorManager: EditorManager by inject()

    private val extensionManager: ExtensionManager by inject()

    private val repositoryManager: RepositoryManager by inject()

    private val formModelFactory: FormModelFactory by inject()

    private val projectManager: ProjectManager by inject()

    /**
     * Supplies the editor model and validation data observables and receives undo, redo, save and
     * redux actions. It is also set as the action dispatcher of the editor context.
     */
    val viewModel: EditorViewModel by viewModel()

    /**
     * Null until the first editor model arrives, and reset to null in onPause.
     * onEditorModelChanged therefore builds and attaches a new view through switchToEditorView
     * after each resume. Most callers use a safe call, so they do nothing while it is null.
     */
    private var activeEditorView: EditorView<*>? = null

    private lateinit var progressIndicator: CircularProgressIndicator

    private lateinit var editorContainer: FrameLayout

    private lateinit var bottomSheet: View

    /**
     * Comes from a view in the host activity's layout, not from this fragment's binding, and is
     * set in onActivityCreated.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private lateinit var navigationBar: ProgramNavigationBar

    /**
     * Kept in a field so that onDestroyView can remove the same instance it added.
     */
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    private lateinit var toolbar: Toolbar

    /**
     * Holds the caller's callback across the permission request and the picker activity, until
     * onImageFileSelected delivers a result. It is cleared only after a successful import.
     */
    private var imageFileImportCallback: ValueCallback<ImageFileModel>? = null

    /**
     * Set by doRun and consumed by whichever handler gets the next validation result.
     * onValidationDataChanged starts the run; onCompilationIssues shows the issues instead.
     */
    private var isRunPending: Boolean = false

    /**
     * First steps back along the navigation bar's path of editor models. Only when there is
     * nothing left does it navigate up, which requires the host activity to be MainActivity
     * because of the cast.
     */
    override fun onBackPressed(): Boolean {

        if (navigationBar.canGoBack()) {
            navigationBar.goBack()
            return true
        } else {
            val activity = requireActivity() as MainActivity

            activity.navigateUp()
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Reads the lateinit toolbar field, so onSetupViewBindings must have assigned it by this
        // point. A tap on the navigation icon runs the same logic as the back button.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getMenuRes(): Int? = R.menu.editor_fragment_menu

    override fun getToolBar(): MaterialToolbar? {
        return binding.toolbar
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditorFragmentBinding {
        return EditorFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * The context is rebound on every resume because its context, dispatchers and editor interface
     * all point at this fragment instance and its current activity.
     */
    override fun onResume() {

        super.onResume()

        // When a context already exists, its fields are repointed instead of creating a new one.
        // Views that were given this context object in switchToEditorView keep a working
        // reference.
        if (editorManager.isEditorContextSet) {

            editorManager.editorContext.apply {

                context = requireContext()
                actionDispatcher = viewModel
                editorInterface = this@EditorFragment
                intentDispatcher = this@EditorFragment
            }
        } else {
            editorManager.editorContext = CodeModelEditorContext(
                context = requireContext(),
                editorInterface = this,
                intentDispatcher = this,
                actionDispatcher = viewModel,
                editorManager = editorManager
            )
        }

        (activeEditorView as? CodeModelEditorView)?.editor = this

        // Arguments are read once. If both keys are present, the project id wins over the model
        // ref. The bundle is then cleared, so a later resume of the same fragment does not load
        // the project again.
        arguments?.also { bundle ->

            when {
                bundle.containsKey("key-project-id") -> {
                    viewModel.setProject(bundle["key-project-id"] as Long)
                }
                bundle.containsKey("key-program-model-ref") -> {
                    viewModel.setProgramModel(bundle["key-program-model-ref"] as ModelRef)
                }
            }

            bundle.clear()
        }

        // Replaced on each resume with a context built on the current activity. showFormLiteral
        // later resets the program on this shared context.
        Flx.ctx = FlxCtx(requireActivity())

        if (editorManager.isValidationMode) {
            viewModel.toggleValidationMode()
        }

        binding.toolbar.title = projectManager.activeProject.projectName

        // These two observers drive the rest of the screen. Editor model changes pick or update
        // the editor view, and validation data updates the tint, the indicators and any pending
        // run.
        observe(viewModel.editorModelObservable) { editorModel ->
            onEditorModelChanged(editorModel)
        }

        observe(viewModel.validationDataObservable) { validationData ->
            onValidationDataChanged(validationData)
        }
    }

    /**
     * Dropping the reference makes the next editor model emission create and attach a fresh view,
     * instead of reusing one built for an earlier resume.
     */
    override fun onPause() {

        super.onPause()

        activeEditorView = null
    }

    override fun onStop() {
        super.onStop()
        editorManager.dispose()
    }

    override fun onSetupToolBar(toolBar: Toolbar) {
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    }

    /**
     * Each action handler returns true, which marks the menu item as handled. Unknown ids fall
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            R.id.action_redo -> doRedo()

            R.id.action_run -> doRun()

            R.id.action_save -> doSave()

            R.id.action_undo -> doUndo()

            R.id.action_validate -> doToggleValidationMode()

            R.id.action_view_log -> doViewLog()

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Undo and redo are enabled according to the view model's history. Before any validation has
     * run, the validate icon's tint is computed from ProgramValidationData.VALID.
     */
    override fun onSetupOptionsMenu(menu: Menu) {

        setMenuItemEnabled(R.id.action_undo, viewModel.canUndo())
        setMenuItemEnabled(R.id.action_redo, viewModel.canRedo())
        setMenuItemEnabled(R.id.action_run, true)

        doUpdateValidateMenuItem(
            viewModel.validationDataObservable.value ?: ProgramValidationData.VALID
        )
    }

    /**
     * Caches views from the binding in the lateinit fields that the rest of the class uses. The
     * navigation bar also gets this fragment as its editor.
     */
    override fun onSetupViewBindings(binding: EditorFragmentBinding) {

        editorContainer = binding.layoutEditorContainer
        navigationBar = binding.programNavigationBar.also { navigationBar ->
            navigationBar.editor = this
        }

        progressIndicator = binding.progressIndicator
        toolbar = binding.toolbar
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // The component info sheet belongs to the activity layout, so it is looked up through
        // requireActivity rather than through the binding.
        this.bottomSheet = requireActivity().findViewById<View>(R.id.bottom_sheet_component_info)
            .also { bottomSheet ->

                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

                bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

                    // Collapsing the sheet removes every indicator and repaints. Error highlights
                    // that were shown with the component info go away when the sheet is closed.
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                editorManager.hideAllIndicators()
                                activeEditorView?.refresh()
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // NOP
                    }
                }.also { callback ->

                    bottomSheetBehavior.addBottomSheetCallback(callback)
                }

                // Hideable, collapsed and a peek height of 0 mean the sheet takes no visible space
                // until something expands it.
                bottomSheetBehavior.also { behaviour ->

                    behaviour.isHideable = true
                    behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    behaviour.peekHeight = 0
                }

                // Tapping the sheet collapses it, which triggers the callback above and clears the
                // indicators.
                bottomSheet.setOnClickListener {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The behavior belongs to the activity's view, which outlives this fragment's view.
        // Without this removal the callback would keep referring to this fragment.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result that carries data goes on. A cancelled pick leaves
        // imageFileImportCallback as it was.
        if (data != null && resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                REQUEST_PICK_IMAGE_FILE -> {
                    onImageFileSelected(data)
                }
            }
        }
    }

    /**
     * Hands the picked URI to the repository to store as an image resource. On success the
     * resource becomes an ImageFileModel and is delivered once to the stored callback. The field
     * is then cleared, so a later result cannot call the same callback again. On failure only a
     * snackbar is shown.
     */
    private fun onImageFileSelected(data: Intent) {

        when (val uri = data.data!!) {

            else -> {

                repositoryManager.addBitmapAsImageResource(
                    fragment = this,
                    uri = uri,
                    callback = object : OperationCallback<ImageResource, Exception> {

                        override fun onOperationSucceeded(result: ImageResource) {

                            val imageFileModel = projectManager.getImageFileModel(result)
                            imageFileImportCallback?.invoke(imageFileModel)
                            imageFileImportCallback = null
                        }

                        override fun onOperationFailed(error: Exception) {
                            showSnackbar(R.string.error_failed_to_read_image_uri)
                        }
                    }
                )
            }
        }
    }

    /**
     * The same request code is used for the storage permission and for the picker result. The
     * callback was already stored in doImportImageFromFile, so a grant continues straight to the
     * picker.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        when (requestCode) {

            REQUEST_PICK_IMAGE_FILE -> {

                // An empty result array counts as a denial, as does a first entry other than
                // granted.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    dispatchPickImageIntent()
                } else {
                    showSnackbar(R.string.error_no_permission_to_access_image_files)
                }
            }

            else -> {
                // NOP
            }
        }
    }

    /**
     * The validate tint is updated first. A result with errors is handed on to
     * onCompilationIssues. Otherwise the active view gets the data and a pending run goes ahead.
     * For example, after Run with no errors, a non-screen project opens RunBottomSheet, and a
     * screen project navigates to the program screen with key-is-validated set to true.
     */
    private fun onValidationDataChanged(validationData: ProgramValidationData) {

        doUpdateValidateMenuItem(validationData)

        if (validationData.hasErrors()) {
            onCompilationIssues(validationData)
        } else {

            activeEditorView?.onValidationDataChanged(validationData)

            if (isRunPending) {

                // Cleared before anything is shown, so a later validation, such as one triggered
                // by an editor model change, does not start the run a second time.
                isRunPending = false

                // The project context and program model are read when the result arrives, not when
                // Run was pressed.
                val projectContext = projectManager.activeProjectContext
                val programModel = editorManager.getProgramModel()

                if (!projectContext.isScreenProject) {
                    RunBottomSheet(this, projectContext, programModel).show()
                } else {
                    navigateTo(
                        R.id.action_nav_editor_to_nav_program_screen,
                        bundleOf(
                            "key-project-id" to projectManager.activeProject.info.uid,
                            "key-is-validated" to true
                        )
                    )
                }
            }
        }
    }

    /**
     * Public entry point that lets other screens of the editor open a snippet inspector for a
     * given form.
     */
    fun doInspectCodeSnippet(codeSnippet: CodeSnippet, formModel: FormModel<*>) {
        CodeSnippetInspectorBottomSheet(
            fragment = this,
            codeSnippet = codeSnippet,
            formModel = formModel
        ).show()
    }

    /**
     * Outside validation mode the icon uses the neutral toolbar color. Inside it, errors give red
     * before warnings are checked, so a result with both is red. Warnings alone give yellow, and
     * anything else gives green.
     */
    private fun doUpdateValidateMenuItem(validationData: ProgramValidationData) {

        setMenuItemTintColor(
            R.id.action_validate,
            if (editorManager.isValidationMode) {
                when {
                    validationData.hasErrors() -> R.color.red
                    validationData.hasWarnings() -> R.color.yellow
                    else -> R.color.green
                }
            } else {
                R.color.toolbar_icon_color
            }
        )
    }

    /**
     * Reads isValidationMode after the toggle. When validation mode has just been turned off, the
     * indicators left by the last validation are removed.
     */
    private fun doToggleValidationMode(): Boolean {

        viewModel.toggleValidationMode()

        if (!editorManager.isValidationMode) {
            editorManager.hideAllIndicators()
        }

        return true
    }

    private fun doRedo(): Boolean {
        viewModel.redo()
        return true
    }

    private fun doUndo(): Boolean {
        viewModel.undo()
        return true
    }

    /**
     * The flag is set before validation is triggered, so the handler that receives the result sees
     * it. When validation mode is off, the mode is toggled on; when it is already on, validation
     * is requested again. Either way the run continues only once validation data arrives.
     */
    private fun doRun(): Boolean {

        isRunPending = true

        if (!editorManager.isValidationMode) {
            doToggleValidationMode()
        } else {
            viewModel.performValidation()
        }

        return true
    }

    /**
     * The progress indicator is shown on the calling thread. The save runs in a coroutine on
     * GlobalScope's default dispatcher, and the snackbar and hiding the indicator switch back to
     * the main thread.
     */
    private fun doSave(): Boolean {

        showProgressIndicator()

        GlobalScope.launch {

            viewModel.saveProject()

            withContext(Dispatchers.Main) {
                showSnackbar(R.string.text_project_saved)
                hideProgressIndicator()
            }
        }

        return true
    }

    /**
     * Returns true like the other menu handlers, after opening the log sheet.
     */
    private fun doViewLog() = true.also {
        LogBottomSheet(this).show()
    }

    override fun showLineActions(lineModel: LineModel, callback: BottomSheetCallback) {
        LineActionsBottomSheet(this, lineModel, callback).show()
    }

    override fun showFormActions(formModel: FormModel<*>, callback: BottomSheetCallback) {
        FormActionsBottomSheet(this, formModel, callback).show()
    }

    private fun doShowCompilationIssues(validationData: ProgramValidationData) {
        ModelIssuesBottomSheet(this, validationData).show()
    }

    override fun openValueEditorFor(valueModel: ValueModel<*, *>) {

        when (valueModel) {

            // - Value Editors

            is TodoModel -> TodoEditor(this, valueModel).show()

            else -> {

                val editor: ValueEditor<*, *, *> = when (valueModel) {

                    is AudioUriModel -> AudioResourceEditor(this, valueModel)

                    is BeanShellScriptModel -> BeanShellScriptEditor(this, valueModel)

                    is BooleanModel -> BooleanEditor(this, valueModel)

                    is ByteModel -> ByteEditor(this, valueModel)

                    is CharModel -> CharEditor(this, valueModel)

                    is ClassModel -> ClassEditor(this, valueModel)

                    is CodeLinesModel -> ModelNameEditor(this, valueModel)

                    is ColorModel -> ColorEditor(this, valueModel)

                    is CommentModel -> CommentEditor(this, valueModel)

                    is DateModel -> DateEditor(this, valueModel)

                    is DoubleModel -> DoubleEditor(this, valueModel)

                    is FloatModel -> FloatEditor(this, valueModel)

                    is IntModel -> IntEditor(this, valueModel)

                    is KeywordModel -> KeywordEditor(this, valueModel)

                    is JsonModel -> JsonEditor(this, valueModel)

                    is LongModel -> LongEditor(this, valueModel)

                    is MarkupModel -> MarkupEditor(this, valueModel)

                    is RegexModel -> RegexEditor(this, valueModel)

                    is StringModel -> StringEditor(this, valueModel)

                    is SymbolModel -> SymbolEditor(this, valueModel)

                    else -> {
                        // A model type that is not listed asks the extension manager. If no
                        // extension supplies an editor, an IllegalStateException is thrown.
                        extensionManager.getValueEditor(this, valueModel)
                            ?: throw IllegalStateException()
                    }
                }

                editor.show()
            }
        }
    }

    /**
     * Used by doSave around the background save.
     */
    fun showProgressIndicator() {
        progressIndicator.show()
    }

    fun hideProgressIndicator() {
        progressIndicator.hide()
    }

    /**
     * Works as a toggle. If the form already carries indicator params, for example from a
     * validation error, a tap collapses the sheet and clears only this form's params. Otherwise it
     * opens the component info sheet. Either way the view is repainted to show the change.
     */
    override fun showComponentInfo(component: FormComponent<*>, formModel: FormModel<*>) {

        if (formModel.indicatorParams != null) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            formModel.indicatorParams = null
            activeEditorView?.refresh()
        } else {
            FormInfoBottomSheet(
                editorFragment = this,
                formModelFactory = formModelFactory,
                formComponent = component,
                formModel = formModel
            ).show()
            activeEditorView?.refresh()
        }
    }

    /**
     * Forwards redux actions from sheets and editors to the view model.
     */
    fun dispatch(action: Action) {
        viewModel.dispatch(action)
    }

    /**
     * The uid must resolve to an editor model in the manager, because the lookup result is
     * force-unwrapped.
     */
    override fun openEditorFor(uid: Int) {
        viewModel.setEditorModel(editorManager.getEditorModel(uid)!!)
    }

    override fun openEditorFor(editorModel: EditorModel) {
        viewModel.setEditorModel(editorModel)
    }

    /**
     * Reuses the active view when it reports that it can show the model, and otherwise builds a
     * new one. A CodeModelEditorView is then given the model, the manager and this fragment. After
     * that the navigation path and menu are refreshed, and the model is validated again in
     * validation mode so the indicators match it.
     */
    private fun onEditorModelChanged(editorModel: EditorModel) {

        var editorView = activeEditorView

        if (editorView == null || !editorView.isEditorViewFor(editorModel)) {
            editorView = switchToEditorView(editorModel)
        }

        if (editorView is CodeModelEditorView) {

            // The cast holds because switchToEditorView builds a CodeModelEditorView only for
            // CodeLinesModel and throws for anything else.
            val codeLinesModel = editorModel as CodeLinesModel<*>

            editorView.also { view ->

                view.editorManager = editorManager
                view.editor = this

                // The previous model is read before it is overwritten. The comparison below uses
                // it to choose between a direct swap and an animated one.
                val lastCodeLinesModel = editorManager.codeLinesModel
                editorManager.codeLinesModel = codeLinesModel

                // For the first model there is nothing to animate from, so it is set at once.
                if (lastCodeLinesModel == null) {

                    view.model = codeLinesModel
                } else {

                    // Switching to a model with a different uid fades the view out over 50 ms,
                    // swaps the model at the end of the fade, then fades in over 50 ms. The same
                    // uid, for example after an undo, is swapped at once with no animation.
                    if (lastCodeLinesModel.uid != codeLinesModel.uid) {

                        val animatedView = view.view

                        animatedView.fadeOut(50, object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                view.model = codeLinesModel
                                animatedView.fadeIn(50)
                            }
                        })
                    } else {
                        view.model = codeLinesModel
                    }
                }
            }
        }

        // The navigation bar shows the path of editor models from the view model. Invalidating the
        // menu lets the undo and redo states follow the new model.
        navigationBar.update(viewModel.getEditorModelsPath())
        invalidateOptionsMenu()

        if (editorManager.isValidationMode) {
            viewModel.performValidation()
        }
    }

    /**
     * Only CodeLinesModel has an editor view. A new CodeModelEditorView gets the shared editor
     * context, the manager and this fragment. It is put into the container and recorded as the
     * active view before it is returned. Any other model type throws IllegalStateException.
     */
    private fun switchToEditorView(editorModel: EditorModel): EditorView<CodeLinesModel<*>> {

        when (editorModel) {

            is CodeLinesModel<*> -> CodeModelEditorView(requireContext()).also { editorView ->

                editorView.setEditorContext(editorManager.editorContext)
                editorView.editor = this
                editorView.editorManager = editorManager

                attachEditorView(editorView)
                activeEditorView = editorView

                return editorView
            }

            else -> {
                throw IllegalStateException()
            }
        }
    }

    /**
     * The container holds at most one editor view, because any previous view is removed first.
     */
    private fun attachEditorView(editorView: EditorView<*>) {

        editorContainer.removeAllViews()
        editorContainer.addView(editorView.view)
    }

    /**
     * resolveContainerModels runs before the loop below reads error.containerModel, so each error
     * is tied to the model that shows its indicator.
     */
    private fun onCompilationIssues(validationData: ProgramValidationData) {

        doUpdateValidateMenuItem(validationData)

        viewModel.resolveContainerModels(validationData)

        // The indicators of an earlier validation are dropped first, so each error is listed once.
        editorManager.hideAllIndicators()

        // For example, three errors where two share a form give two ErrorIndicationParams objects,
        // one of them holding two errors.
        validationData.errors.forEach { error ->

            val container = error.containerModel

            // Each container model gets one ErrorIndicationParams, created on its first error of
            // this validation and then shared. Every later error for the same container is
            // appended to that same list.
            val indicatorParams: ErrorIndicationParams =
                (container.indicatorParams as ErrorIndicationParams?)
                    ?: ErrorIndicationParams(
                        foregroundColorRes = R.color.white,
                        backgroundDrawableRes = R.drawable.bg_form_view_indicator_parser_error,
                        indicationHandler = ParserErrorIndicationHandler(validationData)
                    ).also { params ->
                        container.indicatorParams = params
                    }

            indicatorParams.errors.add(error)
        }

        // Repaints so the indicators just attached are drawn.
        refreshEditorView()

        // A pending run stops here. The flag is cleared and the issues sheet is shown in place of
        // the run.
        if (isRunPending) {

            isRunPending = false

            doShowCompilationIssues(validationData)
        }
    }

    /**
     * Unlike requestEditorViewRepaint, this requires an active view, because of the force-unwrap.
     */
    fun refreshEditorView() {
        activeEditorView!!.refresh()
    }

    /**
     * Only a FormComponentSelectionIntent is accepted, and any other intent type throws. Selection
     * options other than the four handled here are ignored.
     */
    override fun dispatch(intent: EditIntent) {

        if (intent is FormComponentSelectionIntent) {

            when (intent.selectionOption) {

                ComponentSelectionOption.BROWSE -> {
                    openBrowseFormPicker(intent)
                }

                ComponentSelectionOption.SEARCH -> {
                    openSearchFormPicker(intent)
                }

                ComponentSelectionOption.RECENT -> {
                    openRecentFormPicker(intent)
                }

                ComponentSelectionOption.PARSE -> {
                    openParseFormPicker(intent)
                }

                else -> {
                    // NOP
                }
            }
        } else {
            throw IllegalStateException()
        }
    }

    /**
     * Applies only when the active view is a CodeModelEditorView. With no active view nothing
     * happens.
     */
    override fun setShouldScrollToEnd() {

        when (val editorView = activeEditorView) {
            is CodeModelEditorView -> {
                editorView.setShouldScrollToEnd(true)
            }
        }
    }

    /**
     * Gives the shared Flx.ctx set in onResume a fresh Program, then builds an Android context on
     * it and a screen VM. These give the literal sheet a FormContext tied to the manager's project
     * context. onResume must have run first so that Flx.ctx exists.
     */
    override fun showFormLiteral(formModel: FormModel<*>) {

        Flx.ctx.program = Program()

        val androidCtx = AndroidCtx(parent = Flx.ctx)
        val vm = FlxScreenVM(androidCtx)
        val formContext = FormContext(vm, projectContext = editorManager.project.context)

        FormLiteralBottomSheet(
            editorFragment = this,
            formContext = formContext,
            editorManager = editorManager,
            formModel = formModel
        ).show()
    }

    override fun openAudioResourcePicker(intent: FormComponentSelectionIntent) {
        AudioResourcePicker(this, intent).show()
    }

    override fun requestEditorViewRepaint() {
        activeEditorView?.refresh()
    }

    override fun openNameEditor(editorTitle: String, nameEditorCallback: NameEditorCallback) {
        NameEditor(this, editorTitle, nameEditorCallback).show()
    }

    override fun openCodeSnippetPicker(intent: FormComponentSelectionIntent) {
        CodeSnippetPicker(this, intent).show()
    }

    override fun openColorPicker(intent: FormComponentSelectionIntent) {
        ColorPicker(this, intent).show()
    }

    /**
     * The picker methods below each open one sheet bound to this fragment and the incoming
     * selection intent. Most of them are reached through dispatch(intent) or directly from the
     * editor context.
     */
    override fun showPickerList(intent: FormComponentSelectionIntent) {
        FormPickerPicker(this, intent).show()
    }

    override fun openDatePicker(intent: FormComponentSelectionIntent) {
        DatePicker(this, intent).show()
    }

    override fun openIconPicker(intent: FormComponentSelectionIntent) {

        IconResourcePicker(this, intent).show()
    }

    override fun openImagePicker(intent: FormComponentSelectionIntent) {

        ImageResourcePicker(this, intent).show()
    }

    override fun openParseFormPicker(intent: FormComponentSelectionIntent) {
        ParsedFormPicker(this, intent).show()
    }

    override fun openSearchFormPicker(intent: FormComponentSelectionIntent) {
        // The search picker also gets the editor model currently held by the view model.
        SearchFormPicker(this, intent, viewModel.editorModelObservable.get()).show()
    }

    override fun openBrowseFormPicker(intent: FormComponentSelectionIntent) {
        BrowseFormPicker(this, intent).show()
    }

    override fun openRecentFormPicker(intent: FormComponentSelectionIntent) {
        RecentFormPicker(this, intent).show()
    }

    /**
     * Toggles only when validation mode is on, so repeated calls leave it off.
     */
    fun switchValidationModeOff() {
        if (editorManager.isValidationMode) {
            viewModel.toggleValidationMode()
        }
    }

    /**
     * Leaving validation mode when execution stops removes the validation tint state for the next
     * session.
     */
    fun onExecutionStopped() {
        switchValidationModeOff()
    }

    /**
     * The callback is stored in both branches. Without read permission, a permission request is
     * sent with the shared request code and onRequestPermissionsResult continues. With permission,
     * the picker opens directly. Any exception is printed and not rethrown, so in that case the
     * callback is never invoked.
     */
    internal fun doImportImageFromFile(callback: ValueCallback<ImageFileModel>) {

        val activity = requireActivity()

        try {

            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Kept for the image picked once the permission has been granted
                imageFileImportCallback = callback

                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_PICK_IMAGE_FILE
                )
            } else {

                imageFileImportCallback = callback

                dispatchPickImageIntent()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks only at the first clip item. An empty clipboard, or a first item with no URI, returns
     * without calling the callback. The callback is passed straight to the repository result
     * rather than stored, so imageFileImportCallback is left untouched.
     */
    internal fun doImportImageFromClipboard(callback: ValueCallback<ImageFileModel>) {

        val activity = requireActivity()
        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData? = clipboardManager.primaryClip

        if (clip != null) {

            val item: ClipData.Item = clip.getItemAt(0)
            val uri: Uri = item.uri ?: return

            repositoryManager.addBitmapAsImageResource(
                fragment = this,
                uri = uri,
                callback = object : OperationCallback<ImageResource, Exception> {

                    override fun onOperationSucceeded(result: ImageResource) {
                        val imageFileModel = projectManager.getImageFileModel(result)
                        callback.invoke(imageFileModel)
                    }

                    override fun onOperationFailed(error: Exception) {
                        showSnackbar(R.string.error_failed_to_paste_image_uri)
                    }
                }
            )
        }
    }

    /**
     * Asks for content limited to image MIME types. The result comes back in onActivityResult
     * under REQUEST_PICK_IMAGE_FILE.
     */
    private fun dispatchPickImageIntent() {

        val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        intent.type = "image/*"

        startActivityForResult(
            intent,
            REQUEST_PICK_IMAGE_FILE
        )
    }

    /**
     * Lets editor logic show a formatted snackbar message without holding a view.
     */
    override fun doShowNotification(messageResId: Int, vararg formatArgs: String) {
        showSnackbar(messageResId, *formatArgs)
    }

    companion object {

        /**
         * Shared by the storage permission request and the picker activity.
         * onRequestPermissionsResult and onActivityResult both route on it.
         */
        const val REQUEST_PICK_IMAGE_FILE = 0xF002
    }
}
