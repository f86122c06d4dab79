/*
 * Tracks the editor's selection and one-item clipboard, maps program models to display components,
 * and turns user edit requests into either EditAction objects dispatched through the current
 * CodeModelEditorContext or selection intents handed to the editor interface's pickers. The
 * selected line, selected form and copy slot are shared state: the can-paste checks read them, and
 * the paste and line-action builders unwrap them. Each of the two selection setters clears the
 * other selection. The editor context must be assigned before any method that dispatches or
 * reaches editorInterface, and codeLinesModel must be set before any line action, because both are
 * unwrapped with !!. The manager registers itself as a project observer when created, switches
 * project when notified, and unregisters in dispose.
 */
package com.miviza.features.editor.logic

import com.miviza.api.action.EditAction
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.api.model.EditorModel
import com.miviza.api.model.Model
import com.miviza.api.project.Project
import com.miviza.api.util.OperationCallback
import com.miviza.features.editor.model.intent.AddArgFormIntent
import com.miviza.features.editor.model.intent.AddFormIntent
import com.miviza.features.editor.model.intent.ReplaceArgFormIntent
import com.miviza.features.editor.model.intent.ReplaceFormIntent
import com.miviza.features.editor.model.intent.SetArgFormIntent
import com.miviza.features.editor.model.intent.SetFormIntent
import com.miviza.features.editor.view.NameEditorCallback
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.extension.logic.ExtensionManager
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.projects.logic.ProjectObserver
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.BeanShellScriptModel
import com.miviza.model.program.BooleanModel
import com.miviza.model.program.ByteModel
import com.miviza.model.program.CharModel
import com.miviza.model.program.ClassModel
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.CodeModel
import com.miviza.model.program.CommentModel
import com.miviza.model.program.DateModel
import com.miviza.model.program.DoubleModel
import com.miviza.model.program.ElementModel
import com.miviza.model.program.FloatModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.IntModel
import com.miviza.model.program.JsonModel
import com.miviza.model.program.KeywordModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.ListModel
import com.miviza.model.program.LongModel
import com.miviza.model.program.MapModel
import com.miviza.model.program.MarkupModel
import com.miviza.model.program.NilModel
import com.miviza.model.program.RegexModel
import com.miviza.model.program.SetModel
import com.miviza.model.program.StringModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.TodoModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.action.AddArgForm
import com.miviza.model.program.action.AddForm
import com.miviza.model.program.action.AddLineAbove
import com.miviza.model.program.action.AddLineBelow
import com.miviza.model.program.action.DeleteArgForm
import com.miviza.model.program.action.DeleteForm
import com.miviza.model.program.action.DeleteLine
import com.miviza.model.program.action.FormModelAction
import com.miviza.model.program.action.MoveLines
import com.miviza.model.program.action.NoopEditAction
import com.miviza.model.program.action.PasteLine
import com.miviza.model.program.action.PasteLineAbove
import com.miviza.model.program.action.PasteLineBelow
import com.miviza.model.program.action.ReplaceArgForm
import com.miviza.model.program.action.ReplaceForm
import com.miviza.model.program.action.SetArgForm
import com.miviza.model.program.action.SetForm
import com.miviza.model.program.component.AudioResourceComponent
import com.miviza.model.program.component.BeanShellScriptComponent
import com.miviza.model.program.component.ByteComponent
import com.miviza.model.program.component.CharComponent
import com.miviza.model.program.component.ClassComponent
import com.miviza.model.program.component.CodeComponent
import com.miviza.model.program.component.CommentComponent
import com.miviza.model.program.component.DateComponent
import com.miviza.model.program.component.DoubleComponent
import com.miviza.model.program.component.FloatComponent
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionComponent
import com.miviza.model.program.component.IntComponent
import com.miviza.model.program.component.JsonComponent
import com.miviza.model.program.component.KeywordComponent
import com.miviza.model.program.component.LongComponent
import com.miviza.model.program.component.MacroComponent
import com.miviza.model.program.component.MarkupComponent
import com.miviza.model.program.component.NullComponent
import com.miviza.model.program.component.ObjectComponent
import com.miviza.model.program.component.RegexComponent
import com.miviza.model.program.component.StringComponent
import com.miviza.model.program.component.SymbolComponent
import com.miviza.model.program.component.TodoComponent
import com.miviza.model.program.component.UserDefinedFunctionComponent
import com.miviza.model.program.component.UserDefinedMethodComponent
import com.miviza.model.program.error.ProgramValidationData
import com.miviza.model.program.function.DefinedFunctionModel
import com.miviza.model.program.`object`.ObjectMethodModel
import com.miviza.model.program.`object`.ObjectModel
import com.miviza.model.program.project.AppletProject
import com.miviza.model.program.resource.AudioUriModel
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.feature.FeatureManager
import org.pritalor.flx.core.macro.MacroSpec
import org.koin.core.component.inject

class EditorManager : FeatureManager(), ProjectObserver {

    /**
     * Koin resolves this lazily on first access. It is public so other code can reach it. It is
     * reset on every active-project change, and doDeleteForm drops one cached view from it.
     */
    val formViewFactory: FormViewFactory by inject()
    private val extensionManager: ExtensionManager by inject()
    private val formModelFactory: FormModelFactory by inject()
    private val projectManager: ProjectManager by inject()
    private val repositoryManager: RepositoryManager by inject()

    /**
     * Backing field for editorContext. It stays null until a caller assigns editorContext, and
     * reading editorContext before that throws a NullPointerException through !!. Callers can
     * check isEditorContextSet first.
     */
    private var _editorContext: CodeModelEditorContext? = null
    /**
     * Anchor for line actions. Opening the line sheet sets it and dismissing the sheet clears it.
     * Add-above and all three line pastes unwrap it with !!, while add-below falls back to index
     * -1 when it is null.
     */
    private var selectedLineModel: LineModel? = null
    /**
     * Read by canPasteFormModelAfterOfBefore. Opening the form sheet sets it and dismissing the
     * sheet clears it.
     */
    private var selectedFormModel: FormModel<*>? = null

    /**
     * One clipboard slot shared by lines and forms, and whether it holds a LineModel decides which
     * paste paths are open. Copying a line or cutting a form stores the model itself. Copying a
     * form stores the result of copyToClipboard. Every paste calls copy(project.context) on the
     * slot content rather than inserting the stored model.
     */
    private var copyModel: FormModel<*>? = null
    /**
     * Only toggleValidationMode flips this here.
     */
    var isValidationMode = false

    /**
     * The lines container that every line action targets by uid. Callers must set it before line
     * actions, canRemoveLine or hideAllIndicators, all of which unwrap it with !!.
     */
    var codeLinesModel: CodeLinesModel<*>? = null
    /**
     * Assigned in init from the project manager's active project and replaced on each
     * active-project change. Paste copies, createFormModel and the model lookups read it.
     */
    var project: AppletProject
    var editorContext: CodeModelEditorContext
        get() = _editorContext!!
        set(value) {
            _editorContext = value
        }

    val isEditorContextSet get() = _editorContext != null
    /**
     * Set to ProgramValidationData.VALID in init; nothing shown here changes it.
     */
    var validationData: ProgramValidationData

    /**
     * Both project and validationData are non-null vars without initializers, so both must be
     * assigned here. Touching projectManager is what triggers its lazy injection. The observer
     * registration made here is undone only by dispose.
     */
    init {
        projectManager.addObserver(this)
        project = projectManager.activeProject
        validationData = ProgramValidationData.VALID
    }

    /**
     * Every interface call goes through the editorContext getter, so it fails in the same way when
     * no context has been assigned.
     */
    private val editorInterface get() = editorContext.editorInterface

    /**
     * Fails with IllegalStateException naming the model's class. That happens only when no
     * built-in branch matches and extensionManager.getComponent also returns null.
     */
    fun getComponent(formModel: FormModel<*>): FormComponent<*> =
        getComponentOrNull(formModel) ?: error("Unknown model: ${formModel::class.qualifiedName}")

    /**
     * Branches are tested in order. Any model that matches DefinedFunctionModel or
     * ObjectMethodModel gets a user-defined component and never reaches the FunctionModel branch.
     * Models matching no listed type are passed to extensionManager.
     */
    private fun getComponentOrNull(model: FormModel<*>): FormComponent<*>? =
        when (model) {
            is DefinedFunctionModel -> UserDefinedFunctionComponent(model)
            is ObjectMethodModel -> UserDefinedMethodComponent(model)
            is FunctionModel -> {
                // The signature is picked by position: a signatureIndex of 1 selects the second
                // entry of spec.signatureSpecs, and an index out of range throws. A MacroSpec
                // yields a MacroComponent, and any other spec yields a FunctionComponent.
                val spec = model.spec
                when (spec) {
                    is MacroSpec -> MacroComponent(spec, spec.signatureSpecs[model.signatureIndex])
                    else -> FunctionComponent(spec, spec.signatureSpecs[model.signatureIndex])
                }
            }
            is ArrayModel -> FormComponentsManager.ARRAY_COMPONENT
            is AudioUriModel -> AudioResourceComponent(model.value)
            is BeanShellScriptModel -> BeanShellScriptComponent("// script")
            is BooleanModel -> FormComponentsManager.TRUE_COMPONENT
            is ByteModel -> ByteComponent(model.value)
            is CharModel -> CharComponent(model.value)
            is ClassModel -> ClassComponent(model.value)
            is CodeModel -> CodeComponent(model.name)
            is CommentModel -> CommentComponent(model.comment)
            is DateModel -> DateComponent(model.value)
            is DoubleModel -> DoubleComponent(model.value)
            is FloatModel -> FloatComponent(model.value)
            is IntModel -> IntComponent(model.value)
            is JsonModel -> JsonComponent(model.value)
            is KeywordModel -> KeywordComponent(model.value)
            is ListModel -> FormComponentsManager.LIST_COMPONENT
            is LongModel -> LongComponent(model.value)
            is MapModel -> FormComponentsManager.MAP_COMPONENT
            is MarkupModel -> MarkupComponent("")
            is NilModel -> NullComponent
            is ObjectModel -> ObjectComponent(model.name)
            is RegexModel -> RegexComponent(model.value)
            is SetModel -> FormComponentsManager.SET_COMPONENT
            is StringModel -> StringComponent(model.value)
            is SymbolModel -> SymbolComponent(model.value)
            is TodoModel -> TodoComponent()
            else -> extensionManager.getComponent(model)
        }

    /**
     * Returns the slot content only when it is a form other than a LineModel. It returns null when
     * the slot is empty or holds a copied line.
     */
    fun getCopyFormModel(): FormModel<*>? = copyModel?.let { if (it !is LineModel) it else null }

    /**
     * Precondition: the slot holds a LineModel. An empty slot throws IllegalStateException, and a
     * non-line form fails require with IllegalArgumentException. Callers are expected to check
     * canPasteLineModel or hasCopiedLineModel first.
     */
    private fun getCopyLineModel(): LineModel = copyModel?.let {
        require(it is LineModel)
        it
    } ?: throw IllegalStateException()

    /**
     * Returns null exactly when getCopyFormModel does. Otherwise it returns a copy made in the
     * active project's context.
     */
    fun getPasteFormModel(): FormModel<*>? = getCopyFormModel()?.copy(project.context)

    fun clearCopyModel() {
        copyModel = null
    }

    private fun getPasteLineModel(): LineModel = getCopyLineModel().copy(project.context)

    /**
     * Stores the line itself; the copy is taken later, at paste time, by getPasteLineModel.
     */
    fun doCopyLineModel(lineModel: LineModel) {
        copyModel = lineModel
    }

    /**
     * Value models take the same path as forms, so the slot receives copyToClipboard's result.
     */
    fun doCopyValueModel(valueModel: ValueModel<*, *>) {
        doCopyForm(valueModel)
    }

    /**
     * Clears only the line; the selected form is left as it was.
     */
    fun resetSelectedLine() {
        selectedLineModel = null
    }

    /**
     * Clearing the form keeps the two selections exclusive, so the form-paste check cannot see a
     * stale form while a line is selected.
     */
    fun setSelectedLineModel(lineModel: LineModel) {
        selectedLineModel = lineModel
        selectedFormModel = null
    }

    private fun setSelectedFormModel(formModel: FormModel<*>) {
        selectedLineModel = null
        selectedFormModel = formModel
    }

    fun toggleValidationMode() {
        isValidationMode = !isValidationMode
    }

    /**
     * Builds the picker intent for inserting a new form at index next to model. For an arg form,
     * the parent is the ArgModel and the intent targets the ArgModel's owner. Only vararg args
     * accept another form; a fixed arg throws. For an element form, the intent targets the
     * grandparent, which is the container holding the ElementModel. Example: doAddFormAfter on a
     * line form at index 2 yields an AddFormIntent at index 3 on that line's parent.
     */
    private fun getAddFormIntent(model: FormModel<*>, index: Int): FormComponentSelectionIntent =
        when {
            model.isArgFormModel() -> {
                val argModel = model.parentModel as ArgModel
                val parentModel = argModel.parentModel

                if (argModel.isVarArg) {
                    AddArgFormIntent(editorContext, parentModel.uid, argModel.argSpec, index, parentModel)
                } else {
                    throw IllegalStateException()
                }
            }

            model.isLineFormModel() -> {
                val parentModel = model.parentModel
                AddFormIntent(editorContext, parentModel.uid, index, parentModel)
            }

            model.isCollectionElementFormModel() -> {
                val parentModel = model.parentModel
                AddFormIntent(editorContext, parentModel.uid, index, parentModel)
            }

            model.isElementFormModel() -> {
                val parentModel = model.parentModel.parentModel
                AddFormIntent(editorContext, parentModel.uid, index, parentModel)
            }

            else -> throw IllegalStateException()
        }

    /**
     * Arg replacements carry no index, because the ReplaceArgFormIntent identifies the arg by its
     * parent. An element form replaces the ElementModel's own slot: the grandparent uid with the
     * ElementModel's index. An option form always targets index 0 of its parent. Any other kind
     * throws.
     */
    private fun getReplaceFormIntent(model: FormModel<*>): FormComponentSelectionIntent {
        val parentModel = model.parentModel

        return when {
            model.isArgFormModel() -> ReplaceArgFormIntent(editorContext, parentModel.uid, parentModel)
            model.isCollectionElementFormModel() ->
                ReplaceFormIntent(editorContext, parentModel.uid, model.index, parentModel)

            model.isLineFormModel() ->
                ReplaceFormIntent(editorContext, parentModel.uid, model.index, parentModel)

            model.isElementFormModel() -> {
                parentModel as ElementModel
                ReplaceFormIntent(editorContext, parentModel.parentModel.uid, parentModel.index, parentModel.parentModel)
            }

            model.isOptionFormModel() -> ReplaceFormIntent(editorContext, parentModel.uid, 0, parentModel)
            else -> throw IllegalStateException()
        }
    }

    /**
     * DeleteArgForm carries the model itself, while the other branches address the form by parent
     * uid and index. For an element form, the whole ElementModel slot is removed from the
     * grandparent. Any other kind throws IllegalStateException.
     */
    private fun getDeleteFormAction(model: FormModel<*>): EditAction =
        when {
            model.isArgFormModel() -> DeleteArgForm(model.parentModel.uid, model)
            model.isCollectionElementFormModel() -> DeleteForm(model.parentModel.uid, model.index)
            model.isLineFormModel() -> DeleteForm(model.parentModel.uid, model.index)
            model.isElementFormModel() -> {
                val parentModel = model.parentModel as ElementModel
                DeleteForm(parentModel.parentModel.uid, parentModel.index)
            }

            else -> throw IllegalStateException()
        }

    /**
     * Inserting at model.index puts the pasted form in the model's place and shifts the model one
     * position right. Only collection-element and line forms are handled. Other kinds, an empty
     * slot or a copied line all yield NoopEditAction, so dispatch always receives an action.
     */
    private fun getPasteFormBeforeAction(model: FormModel<*>): EditAction =
        when {
            model.isCollectionElementFormModel() -> {
                val formModel = getPasteFormModel()

                if (formModel != null) {
                    AddForm(model.parentModel.uid, model.index, formModel)
                } else {
                    NoopEditAction
                }
            }

            model.isLineFormModel() -> {
                val formModel = getPasteFormModel()

                if (formModel != null) {
                    AddForm(model.parentModel.uid, model.index, formModel)
                } else {
                    NoopEditAction
                }
            }

            else -> NoopEditAction
        }

    /**
     * Same cases as the paste-before builder, but the pasted form goes at model.index + 1: for a
     * form at index 4, the paste lands at 5.
     */
    private fun getPasteFormAfterAction(model: FormModel<*>): EditAction =
        when {
            model.isCollectionElementFormModel() -> {
                val formModel = getPasteFormModel()

                if (formModel != null) {
                    AddForm(model.parentModel.uid, model.index + 1, formModel)
                } else {
                    NoopEditAction
                }
            }

            model.isLineFormModel() -> {
                val formModel = getPasteFormModel()

                if (formModel != null) {
                    AddForm(model.parentModel.uid, model.index + 1, formModel)
                } else {
                    NoopEditAction
                }
            }

            else -> NoopEditAction
        }

    private fun getMoveLinesAction(fromPosition: Int, toPosition: Int): MoveLines =
        MoveLines(codeLinesModel!!.uid, fromPosition, toPosition)

    /**
     * Throws a NullPointerException when no line is selected. Add-below, by contrast, tolerates a
     * missing selection.
     */
    private fun getAddLineAboveAction(): AddLineAbove =
        AddLineAbove(codeLinesModel!!.uid, selectedLineModel!!.index)

    /**
     * With no selected line, this passes -1 as the index. doAddNewLine relies on that when the
     * lines model is empty.
     */
    private fun getAddLineBelowAction(): AddLineBelow =
        AddLineBelow(codeLinesModel!!.uid, selectedLineModel?.index ?: -1)

    private fun getDeleteLineAction(model: LineModel): DeleteLine =
        DeleteLine(codeLinesModel!!.uid, model)

    /**
     * Needs both a selected line and a copied line. Otherwise the !! throws a
     * NullPointerException, or getPasteLineModel throws.
     */
    private fun getPasteLineAction(): PasteLine =
        PasteLine(codeLinesModel!!.uid, selectedLineModel!!, getPasteLineModel())

    private fun getPasteLineAboveAction(): PasteLineAbove =
        PasteLineAbove(codeLinesModel!!.uid, selectedLineModel!!, getPasteLineModel())

    private fun getPasteLineBelowAction(): PasteLineBelow =
        PasteLineBelow(codeLinesModel!!.uid, selectedLineModel!!, getPasteLineModel())

    /**
     * This is the guard for the three getPasteLine builders: it checks both of their
     * preconditions.
     */
    fun canPasteLineModel() = selectedLineModel != null && copyModel is LineModel

    /**
     * Arg forms are excluded. Element and option forms still pass this check, but the before/after
     * builders turn them into NoopEditAction.
     */
    fun canPasteFormModelAfterOfBefore() =
        selectedFormModel != null && !selectedFormModel!!.isArgFormModel() && getCopyFormModel() != null

    /**
     * A copied line is no form to paste.
     */
    fun canPasteFormModel() = getCopyFormModel() != null

    /**
     * Keeps at least one line: this is true only when there are two or more.
     */
    fun canRemoveLine() = codeLinesModel!!.linesCount > 1

    fun hasCopiedLineModel() = copyModel is LineModel

    fun hideAllIndicators() {
        // Casts each visited node to FormModel, so it assumes everything the lines model visits is
        // a form.
        codeLinesModel!!.visit { model: Model -> (model as FormModel<*>).indicatorParams = null }
    }

    fun createFormModel(component: FormComponent<*>): FormModel<*> = formModelFactory.create(project.context, component)

    /**
     * The selection lasts only while the sheet is shown. Dismissing the sheet clears
     * selectedFormModel, and selectedLineModel is already null from setSelectedFormModel.
     */
    fun doShowFormActions(formModel: FormModel<*>) {
        setSelectedFormModel(formModel)
        editorInterface.showFormActions(formModel, object : BottomSheetCallback {
            override fun onDismissed() {
                selectedFormModel = null
            }
        })
    }

    /**
     * Dismissing the sheet clears only selectedLineModel.
     */
    fun doShowLineActions(lineModel: LineModel) {
        setSelectedLineModel(lineModel)
        editorInterface.showLineActions(lineModel, object : BottomSheetCallback {
            override fun onDismissed() {
                selectedLineModel = null
            }
        })
    }

    fun doShowComponentInfo(formModel: FormModel<*>) {
        editorInterface.showComponentInfo(getComponent(formModel), formModel)
    }

    fun doEditValue(model: ValueModel<*, *>) {
        editorInterface.openValueEditorFor(model)
    }

    fun doOpenEditorFor(model: EditorModel) {
        editorInterface.openEditorFor(model)
    }

    /**
     * Dispatches an AddLineAbove at the selected line's index, which must be non-null.
     */
    fun doAddLineAbove() {
        editorContext.dispatch(getAddLineAboveAction())
    }

    fun doAddLineBelow() {
        editorContext.dispatch(getAddLineBelowAction())
    }

    fun doAddNewLine() {
        // Anchors on the last line so the add-below places the new line at the end. An empty lines
        // model leaves the selection null, so the action gets index -1.
        selectedLineModel = if (codeLinesModel!!.hasAnyLineModels()) codeLinesModel!!.getLastLineModel() else null
        editorContext.dispatch(getAddLineBelowAction())
    }

    fun doDeleteLine(lineModel: LineModel) {
        editorContext.dispatch(getDeleteLineAction(lineModel))
    }

    fun doCutLine(lineModel: LineModel) {
        // The line itself goes into the slot before the delete is dispatched, so it can still be
        // pasted afterwards.
        doCopyLineModel(lineModel)
        doDeleteLine(lineModel)
    }

    fun doPasteLine(pasteAsNewLine: Boolean = false) {
        // Adds an empty line at the end, which the paste then replaces.
        if (pasteAsNewLine) {
            doAddNewLine()
            // This must come after doAddNewLine, whose selection still points at the previous last
            // line.
            selectedLineModel = codeLinesModel!!.getLastLineModel()
        }

        editorContext.dispatch(getPasteLineAction())
    }

    fun doPasteLineAbove() {
        editorContext.dispatch(getPasteLineAboveAction())
    }

    fun doPasteLineBelow() {
        editorContext.dispatch(getPasteLineBelowAction())
    }

    fun doAddFormBefore(formModel: FormModel<*>) {
        // The picker inserts at the form's current index, so the new form lands before it.
        doAddForm(formModel, formModel.index)
    }

    fun doAddFormAfter(formModel: FormModel<*>) {
        // One past the form's index, so the new form lands after it.
        doAddForm(formModel, formModel.index + 1)
    }

    /**
     * Only opens the search picker. The actual edit happens when the picker returns a choice for
     * the intent.
     */
    private fun doAddForm(model: FormModel<*>, index: Int) {
        val intent = getAddFormIntent(model, index)
        editorInterface.openSearchFormPicker(intent)
    }

    fun doReplaceForm(formModel: FormModel<*>) {
        val intent = getReplaceFormIntent(formModel)
        editorInterface.openSearchFormPicker(intent)
    }

    fun doDeleteForm(formModel: FormModel<*>) {
        // Dispatches the delete and then removes the view that formViewFactory cached for this
        // model's uid.
        val action = getDeleteFormAction(formModel)
        editorContext.dispatch(action)
        formViewFactory.deleteCachedView(formModel.uid)
    }

    fun doCopyForm(formModel: FormModel<*>) {
        // Copies with editorContext.projectContext, while pastes later copy with project.context.
        copyModel = formModel.copyToClipboard(editorContext.projectContext)
    }

    fun doCutForm(formModel: FormModel<*>) {
        // Stores the form itself rather than copyToClipboard's result, then deletes it.
        copyModel = formModel
        doDeleteForm(formModel)
    }

    fun doPasteFormBefore(formModel: FormModel<*>) {
        editorContext.dispatch(getPasteFormBeforeAction(formModel))
    }

    fun doPasteFormAfter(formModel: FormModel<*>) {
        editorContext.dispatch(getPasteFormAfterAction(formModel))
    }

    fun doMoveLines(fromPosition: Int, toPosition: Int) {
        editorContext.dispatch(getMoveLinesAction(fromPosition, toPosition))
    }

    fun doRename(formModel: FormModel<*>) {
        // Only renameable value models open the value editor; any other form is ignored.
        if (formModel is ValueModel<*, *> && formModel.isRenameable()) {
            doEditValue(formModel)
        }
    }

    /**
     * Turns a picker intent into the matching action, filled with a fresh clipboard copy. An empty
     * slot or a copied line does nothing. Each of the six known intent types maps to its own
     * action, and any other intent throws IllegalStateException.
     */
    fun doPasteForm(intent: FormComponentSelectionIntent) {
        when (val model = getPasteFormModel()) {
            null -> {}

            else -> {
                val action: FormModelAction = when (intent) {
                    is SetArgFormIntent -> SetArgForm(
                        intent.parentModelId,
                        intent.argSpec,
                        intent.argIndex,
                        model
                    )

                    is SetFormIntent -> SetForm(intent.parentModelId, intent.formIndex, model)
                    is AddFormIntent -> AddForm(intent.parentModelId, intent.formIndex, model)
                    is AddArgFormIntent -> AddArgForm(
                        intent.parentModelId,
                        intent.argSpec,
                        intent.argIndex,
                        model
                    )

                    is ReplaceFormIntent -> ReplaceForm(intent.parentModelId, intent.formIndex, model)
                    is ReplaceArgFormIntent -> ReplaceArgForm(intent.parentModelId, model)
                    else -> throw IllegalStateException()
                }

                editorContext.dispatch(action)
            }
        }
    }

    fun doDeleteValue(valueModel: ValueModel<*, *>) {
        // Follows the same mapping as getDeleteFormAction, applied to a value. Kinds outside the
        // four listed branches throw IllegalStateException.
        val action: EditAction = when {
            valueModel.isArgFormModel() -> DeleteArgForm(valueModel.parentModel.uid, valueModel)
            valueModel.isCollectionElementFormModel() -> DeleteForm(valueModel.parentModel.uid, valueModel.index)
            // The map clears the slot of the ElementModel that holds the value.
            valueModel.isElementFormModel() -> {
                val parentModel = valueModel.parentModel
                DeleteForm(parentModel.parentModel.uid, parentModel.index)
            }

            valueModel.isLineFormModel() -> DeleteForm(valueModel.parentModel.uid, valueModel.index)
            else -> throw IllegalStateException()
        }

        editorContext.dispatch(action)
    }

    /**
     * Replaces the value represented by the given value model.
     */
    fun doReplaceValue(valueModel: ValueModel<*, *>) {
        // Element forms and any unlisted kind give null, so no picker opens. doReplaceForm, by
        // contrast, throws for unknown kinds.
        val replaceIntent: FormComponentSelectionIntent? = when {
            valueModel.isArgFormModel() -> {
                ReplaceArgFormIntent(editorContext, valueModel.parentModel.uid, valueModel.parentModel)
            }

            valueModel.isCollectionElementFormModel() -> {
                ReplaceFormIntent(editorContext, valueModel.parentModel.uid, valueModel.index, valueModel.parentModel)
            }

            valueModel.isLineFormModel() -> ReplaceFormIntent(editorContext, valueModel.parentModel.uid, valueModel.index, valueModel.parentModel)
            else -> null
        }

        replaceIntent?.let {
            editorInterface.openSearchFormPicker(it)
        }
    }

    /**
     * Lookup by uid in the current project; null when the project has no editor model with that
     * uid.
     */
    fun getEditorModel(uid: Int): EditorModel? = project.getEditorModel(uid)

    fun getProgramModel(): CodeModel = project.appletModel

    fun doShowCopyNotification(notification: String) {
        editorInterface.showSnackbar(notification)
    }

    fun doShowFormLiteral(formModel: FormModel<*>) {
        editorInterface.showFormLiteral(formModel)
    }

    /**
     * Asks for a name first. On commit, the form captured here is passed to repositoryManager.
     * Success or failure is reported in a snackbar, and cancelling does nothing.
     */
    fun doSaveFormAsCodeSnippet(formModel: FormModel<*>) {
        editorInterface.openNameEditor(
            "Name for code snippet?",
            object : NameEditorCallback {
                override fun onNameCommitted(name: String) {
                    repositoryManager.doAddCodeSnippet(name, formModel, object : OperationCallback<CodeSnippet, Exception> {
                        override fun onOperationSucceeded(result: CodeSnippet) {
                            editorInterface.showSnackbar("Form saved as a code snippet with name: $name")
                        }

                        override fun onOperationFailed(error: Exception) {
                            editorInterface.showSnackbar("Failed to save selected form as a code snippet")
                        }
                    })
                }

                override fun onCancelled() {}
            }
        )
    }

    fun doShowColorPicker(intent: FormComponentSelectionIntent) {
        editorInterface.openColorPicker(intent)
    }

    fun doShowCodeSnippetPicker(intent: FormComponentSelectionIntent) {
        editorInterface.openCodeSnippetPicker(intent)
    }

    fun doShowDatePicker(intent: FormComponentSelectionIntent) {
        editorInterface.openDatePicker(intent)
    }

    fun doShowIconPicker(intent: FormComponentSelectionIntent) {
        editorInterface.openIconPicker(intent)
    }

    fun doShowImagePicker(intent: FormComponentSelectionIntent) {
        editorInterface.openImagePicker(intent)
    }

    fun doShowAudioResourcePicker(intent: FormComponentSelectionIntent) {
        editorInterface.openAudioResourcePicker(intent)
    }

    fun doShowParseFormPicker(intent: FormComponentSelectionIntent) {
        editorInterface.openParseFormPicker(intent)
    }

    /**
     * Always true.
     */
    fun areClickListenersEnabled() = true

    override fun onActiveProjectChanged(project: Project?) {
        // Clears the view factory's state before switching projects. The cast throws for a null
        // project or for one that is not an AppletProject.
        formViewFactory.reset()
        this.project = project as AppletProject
    }

    fun dispose() {
        // Undoes the registration made in init; the manager keeps receiving project changes until
        // this is called.
        projectManager.removeObserver(this)
    }
}
