/*
 * Supplies a read-only EditorContext for a code snippet inspector, where forms are displayed but
 * not edited. Clipboard, line, dispatch, repaint and notification callbacks do nothing. The paste
 * and copied-line checks answer false. Reading pasteFormModel or copyFormModel, or calling
 * createFormModel, throws IllegalStateException. The only call that reaches outward is
 * doOpenEditorFor, which hands the model to codeSnippetInspector. Project data comes from
 * ProjectManager's active project, looked up with get on each access.
 */
package com.miviza.features.editor.logic

import android.content.Context
import com.miviza.api.action.EditAction
import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.EditIntent
import com.miviza.api.model.EditorModel
import com.miviza.features.editor.widget.CodeSnippetInspector
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.project.ProjectContext
import org.pritalor.api.extension.get

class CodeSnippetInspectorEditorContext(private val viewFactory: FormViewFactory) : EditorContext {

    /**
     * Has no initial value and must be assigned before it is read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var context: Context

    override val formViewFactory: FormViewFactory
        get() = viewFactory

    override val pasteFormModel: FormModel<*>
        get() = throw IllegalStateException()

    override val copyFormModel: FormModel<*>
        get() = throw IllegalStateException()

    /**
     * Starts false, so areClickListenersEnabled reports clicks as disabled until the owner sets
     * this to true.
     */
    var isClickingEnabled: Boolean = false
    /**
     * Must be assigned before doOpenEditorFor runs, because that method reads it directly and an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var codeSnippetInspector: CodeSnippetInspector

    override fun areClickListenersEnabled(): Boolean {
        return isClickingEnabled
    }

    override fun arePreviewComponentsUsed(): Boolean {
        return false
    }


    override fun canPasteForm(): Boolean {
        return false
    }

    override fun canPasteLine(): Boolean {
        return false
    }

    override fun createFormModel(component: FormComponent<*>): FormModel<*> {
        throw IllegalStateException()
    }

    override fun dispatch(action: EditAction) {

    }

    override fun dispatch(intent: EditIntent) {

    }

    override fun doAddNewLine() {

    }

    override fun doCopyValue(formModel: FormModel<*>) {

    }

    override fun doShowFormActions(formModel: FormModel<*>) {

    }

    override fun doShowComponentInfo(formModel: FormModel<*>) {

    }

    override fun doShowLineActions(lineModel: LineModel) {

    }

    override fun doEditValue(valueModel: ValueModel<*, *>) {

    }

    override fun doOpenEditorFor(editorModel: EditorModel) {
        codeSnippetInspector.openEditorFor(editorModel)
    }

    override fun doMoveLines(fromPosition: Int, toPosition: Int) {

    }

    override fun doPasteLine(pasteAsNewLine: Boolean) {

    }

    override fun hasCopiedLineModel(): Boolean {
        return false
    }

    /**
     * True only while ProjectManager has an active project. The projectContext property reads that
     * same project's context.
     */
    override fun hasProjectContext(): Boolean {
        return get(ProjectManager::class).hasActiveProject()
    }

    override val projectContext: ProjectContext
        get() = get(ProjectManager::class).activeProjectContext

    /**
     * Reports preview use, unlike CodeModelEditorContext, while arePreviewComponentsUsed still
     * returns false.
     */
    override fun isUsedForPreviewing(): Boolean {
        return true
    }

    override fun isValidationMode(): Boolean {
        return false
    }

    override fun requestEditorViewRepaint() {

    }

    override fun resetSelectedLine() {

    }

    override fun setShouldScrollToEnd() {

    }

    override fun doShowNotification(messageResId: Int, vararg formatArgs: String) {

    }

}
