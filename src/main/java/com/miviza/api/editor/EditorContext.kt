/*
 * Declares the callbacks that editor views and edit intents rely on: an Android context, a form
 * view factory, user actions such as editing values, moving, copying and pasting lines and forms,
 * and flags for preview and validation modes. Work leaves the editor through the two dispatch
 * overloads, one for actions and one for intents. EditorView receives one through
 * setEditorContext, and FormViewEditIntent keeps one for its handlers.
 */
package com.miviza.api.editor

import android.content.Context

import com.miviza.api.action.EditAction
import com.miviza.api.intent.EditIntent
import com.miviza.api.model.EditorModel
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.project.ProjectContext

interface EditorContext {

    /**
     * This is a var, so the Android Context can be swapped after the editor context is created.
     */
    var context: Context

    val formViewFactory: FormViewFactory

    fun areClickListenersEnabled(): Boolean

    fun doAddNewLine()

    fun doEditValue(valueModel: ValueModel<*, *>)

    fun doOpenEditorFor(editorModel: EditorModel)

    fun doShowComponentInfo(formModel: FormModel<*>)

    fun doShowLineActions(lineModel: LineModel)

    fun doShowFormActions(formModel: FormModel<*>)

    fun doShowNotification(messageResId: Int, vararg formatArgs: String)

    fun isUsedForPreviewing(): Boolean

    fun doCopyValue(formModel: FormModel<*>)

    fun arePreviewComponentsUsed(): Boolean

    fun isValidationMode(): Boolean

    fun setShouldScrollToEnd()

    /**
     * The argument's static type chooses the overload: EditAction values come here and EditIntent
     * values go to the one below.
     */
    fun dispatch(action: EditAction)

    fun dispatch(intent: EditIntent)

    fun hasProjectContext(): Boolean

    fun doMoveLines(fromPosition: Int, toPosition: Int)

    fun createFormModel(component: FormComponent<*>): FormModel<*>

    /**
     * Either may be null, so callers must check before use.
     */
    val copyFormModel: FormModel<*>?

    val pasteFormModel: FormModel<*>?

    fun canPasteForm(): Boolean

    fun doPasteLine(pasteAsNewLine: Boolean = false)

    fun canPasteLine(): Boolean

    fun hasCopiedLineModel(): Boolean

    fun resetSelectedLine()

    fun requestEditorViewRepaint()

    val projectContext: ProjectContext

}
