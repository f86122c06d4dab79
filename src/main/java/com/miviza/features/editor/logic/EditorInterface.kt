/*
 * Defines the view-side operations that editor logic calls on its host: notifications and
 * snackbars, repaint and scroll-to-end requests, value and name editors, bottom sheets for form
 * and line actions, component info, and a set of pickers. Each picker takes a
 * FormComponentSelectionIntent, and each bottom sheet takes a BottomSheetCallback.
 */
package com.miviza.features.editor.logic

import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.features.editor.view.NameEditorCallback
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import org.pritalor.api.component.BottomSheetCallback

/**
 * Extends CodeEditorNavigationObserver, so every implementation must also open editors by uid or
 * by editor model.
 */
interface EditorInterface : CodeEditorNavigationObserver {
    /**
     * Takes formatArgs as an array rather than as a vararg, so CodeModelEditorContext can forward
     * its own vararg parameter without spreading it.
     */
    fun doShowNotification(messageResId: Int, formatArgs: Array<out String>)
    fun openAudioResourcePicker(componentSelectionIntent: FormComponentSelectionIntent)
    fun openBrowseFormPicker(componentSelectionIntent: FormComponentSelectionIntent)
    fun openCodeSnippetPicker(componentSelectionIntent: FormComponentSelectionIntent)
    fun openColorPicker(componentSelectionIntent: FormComponentSelectionIntent)
    fun openDatePicker(componentSelectionIntent: FormComponentSelectionIntent)
    fun openIconPicker(componentSelectionIntent: FormComponentSelectionIntent)
    fun openImagePicker(componentSelectionIntent: FormComponentSelectionIntent)
    fun openNameEditor(editorTitle: String, nameEditorCallback: NameEditorCallback)
    fun openParseFormPicker(componentSelectionIntent: FormComponentSelectionIntent)
    fun openRecentFormPicker(componentSelectionIntent: FormComponentSelectionIntent)
    fun openSearchFormPicker(componentSelectionIntent: FormComponentSelectionIntent)
    fun openValueEditorFor(valueModel: ValueModel<*, *>)
    fun requestEditorViewRepaint()
    fun setShouldScrollToEnd()
    fun showComponentInfo(selectedComponent: FormComponent<*>, formModel: FormModel<*>)
    fun showFormActions(formModel: FormModel<*>, bottomSheetCallback: BottomSheetCallback)
    fun showFormLiteral(model: FormModel<*>)
    fun showLineActions(lineModel: LineModel, bottomSheetCallback: BottomSheetCallback)
    fun showPickerList(componentSelectionIntent: FormComponentSelectionIntent)
    fun showSnackbar(message: String)
}
