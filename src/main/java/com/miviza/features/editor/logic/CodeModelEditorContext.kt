/*
 * Connects the EditorContext contract to a live code-editing session by handing most calls to one
 * of four collaborators. Model, clipboard and line operations go to EditorManager. Repaint, scroll
 * and notification requests go to EditorInterface. The two dispatch overloads send actions and
 * intents to their own dispatchers. A few answers are fixed rather than forwarded: this context
 * always reports a project context and never reports preview use.
 */
package com.miviza.features.editor.logic

import android.content.Context
import com.miviza.api.action.EditAction
import com.miviza.api.action.EditActionDispatcher
import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.EditIntent
import com.miviza.api.intent.EditIntentDispatcher
import com.miviza.api.model.EditorModel
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.ParamModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.project.ProjectContext

class CodeModelEditorContext (
    context: Context,
    var editorInterface: EditorInterface,
    var intentDispatcher: EditIntentDispatcher,
    var actionDispatcher: EditActionDispatcher,
    val editorManager: EditorManager
) : EditorContext {

    /**
     * Backed by a plain field whose explicit accessors only read and write it, so the Android
     * context can be replaced after construction.
     */
    override var context: Context = context
        get() = field
        set (context) {
            field = context
        }

    /**
     * The view factory, project context and paste and copy models below are read from
     * editorManager on every access, not stored, so they reflect its state at the time of the
     * call.
     */
    override val formViewFactory: FormViewFactory
        get() = editorManager.formViewFactory

    override val projectContext: ProjectContext
        get() = editorManager.project.context

    override val pasteFormModel: FormModel<*>?
        get() = editorManager.getPasteFormModel()

    override val copyFormModel: FormModel<*>?
        get() = editorManager.getCopyFormModel()

    override fun areClickListenersEnabled(): Boolean {
        return editorManager.areClickListenersEnabled()
    }

    override fun arePreviewComponentsUsed(): Boolean {
        return false
    }

    override fun canPasteForm(): Boolean {
        return editorManager.canPasteFormModel()
    }

    override fun canPasteLine(): Boolean {
        return editorManager.canPasteLineModel()
    }

    override fun createFormModel(component: FormComponent<*>): FormModel<*> {
        return editorManager.createFormModel(component)
    }

    /**
     * Actions and intents travel through separate dispatchers supplied by the constructor, and
     * each overload forwards only to its own dispatcher.
     */
    override fun dispatch(action: EditAction) {
        actionDispatcher.dispatch(action)
    }

    override fun dispatch(intent: EditIntent) {
        intentDispatcher.dispatch(intent)
    }

    override fun doAddNewLine() {
        editorManager.doAddNewLine()
    }

    override fun doCopyValue(formModel: FormModel<*>) {
        // A parameter is not copied as itself. Its name is wrapped in a SymbolModel built from the
        // project context, so the copied form is a symbol, and the notification shows that
        // symbol's resolved name. Any other form model is passed to doCopyForm as it is.
        if (formModel is ParamModel) {
            val projectContext = editorManager.project.context
            val symbolModel = SymbolModel.create(projectContext, formModel.name)
            editorManager.doCopyForm(symbolModel)
            editorManager.doShowCopyNotification("Symbol ${symbolModel.getResolvedName(projectContext)} copied.")
        } else {
            editorManager.doCopyForm(formModel)
        }
    }

    override fun doShowFormActions(formModel: FormModel<*>) {
        editorManager.doShowFormActions(formModel)
    }


    override fun doShowComponentInfo(formModel: FormModel<*>) {
        editorManager.doShowComponentInfo(formModel)
    }

    override fun doShowLineActions(lineModel: LineModel) {
        editorManager.doShowLineActions(lineModel)
    }

    override fun doEditValue(valueModel: ValueModel<*, *>) {
        editorManager.doEditValue(valueModel)
    }

    override fun doOpenEditorFor(editorModel: EditorModel) {
        editorManager.doOpenEditorFor(editorModel)
    }

    override fun doMoveLines(fromPosition: Int, toPosition: Int) {
        editorManager.doMoveLines(fromPosition, toPosition)
    }

    override fun doPasteLine(pasteAsNewLine: Boolean) {
        editorManager.doPasteLine(pasteAsNewLine)
    }

    override fun hasCopiedLineModel(): Boolean {
        return editorManager.hasCopiedLineModel()
    }

    /**
     * Always true, because the project context is taken from editorManager's project.
     */
    override fun hasProjectContext(): Boolean {
        return true
    }

    /**
     * Editing happens live here, so this and arePreviewComponentsUsed both return false.
     */
    override fun isUsedForPreviewing(): Boolean {
        return false
    }

    override fun isValidationMode(): Boolean {
        return editorManager.isValidationMode
    }

    override fun setShouldScrollToEnd() {
        editorInterface.setShouldScrollToEnd()
    }

    override fun resetSelectedLine() {
        editorManager.resetSelectedLine()
    }

    override fun requestEditorViewRepaint() {
        editorInterface.requestEditorViewRepaint()
    }

    /**
     * The vararg arrives as an array and is passed on as that array, not spread, matching the
     * Array<out String> parameter of EditorInterface.doShowNotification.
     */
    override fun doShowNotification(messageResId: Int, vararg formatArgs: String) {
        editorInterface.doShowNotification(messageResId, formatArgs)
    }
}
