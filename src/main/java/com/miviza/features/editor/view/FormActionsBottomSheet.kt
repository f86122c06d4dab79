/*
 * Builds the action list for a bottom sheet opened on one form in the editor. createActions asks
 * the FormModel which operations it allows and adds an icon-and-label entry for each. Each entry's
 * click hands the form to the matching method on the fragment's editorManager. Entries keep a
 * fixed order: copy, cut, rename, replace, delete, add before/after, paste before/after and
 * literal view, then save-as-snippet and info, which are always added.
 */
package com.miviza.features.editor.view

import com.miviza.R
import com.miviza.model.program.ArgModel
import com.miviza.model.program.FormModel
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.view.ActionsBottomSheet

class FormActionsBottomSheet(
    private val editorFragment: EditorFragment,
    private val formModel: FormModel<*>,
    callback: BottomSheetCallback,
) : ActionsBottomSheet(editorFragment, callback) {

    override fun createActions() {
        val editorManager = editorFragment.editorManager
        val removable = formModel.isRemovable()
        // For an argument form the add entries follow the parent ArgModel's isVarArg, and the cast
        // expects that parent to be an ArgModel; for any other form they follow
        // canAddAdjacentForms.
        val varArg = if (formModel.isArgFormModel()) {
            (formModel.parentModel as ArgModel).isVarArg
        } else {
            formModel.canAddAdjacentForms()
        }

        if (formModel.isCopyable()) {
            action(R.drawable.ic_content_copy_white_24dp, R.string.action_copy_form,
                onClick = { editorManager.doCopyForm(formModel) }
            )
        }

        if (removable) {
            action(R.drawable.ic_content_cut_white_24dp, R.string.action_cut_form,
                onClick = { editorManager.doCutForm(formModel) }
            )
        }

        if (formModel.isRenameable()) {
            action(R.drawable.ic_edit_white_24dp, R.string.action_rename,
                onClick = { editorManager.doRename(formModel) }
            )
        }

        if (formModel.isReplaceable()) {
            action(R.drawable.ic_find_replace_white_24dp, R.string.action_replace_form,
                onClick = { editorManager.doReplaceForm(formModel) }
            )
        }

        // Delete shares the removable flag with cut, so the two entries appear together or not at
        // all.
        if (removable) {
            action(R.drawable.ic_delete_white_24dp, R.string.action_delete_form,
                onClick = { editorManager.doDeleteForm(formModel) }
            )
        }

        // One flag adds both the before and after entries, so they always come as a pair.
        if (varArg) {
            action(R.drawable.ic_add_circle_white_24dp, R.string.action_add_form_before,
                onClick = { editorManager.doAddFormBefore(formModel) }
            )
            action(R.drawable.ic_add_circle_white_24dp, R.string.action_add_form_after,
                onClick = { editorManager.doAddFormAfter(formModel) }
            )
        }

        // Paste needs both a pasteable form held by editorManager and room for siblings, so an
        // argument form without adjacency gets no paste entries even when variadic.
        if (editorManager.canPasteFormModelAfterOfBefore() && formModel.canAddAdjacentForms()) {
            action(R.drawable.ic_content_paste_white_24dp, R.string.action_paste_form_before,
                onClick = { editorManager.doPasteFormBefore(formModel) }
            )
            action(R.drawable.ic_content_paste_white_24dp, R.string.action_paste_form_after,
                onClick = { editorManager.doPasteFormAfter(formModel) }
            )
        }

        if (formModel.canBeRepresentedAsLiteral()) {
            action(R.drawable.icx_project_type_program_white_24dp, R.string.action_show_form_literal,
                onClick = { editorManager.doShowFormLiteral(formModel) }
            )
        }

        // Added unconditionally, so every sheet ends with these two entries.
        action(R.drawable.icx_code_file_white_24dp, R.string.action_save_as_code_snippet,
            onClick = { editorManager.doSaveFormAsCodeSnippet(formModel) }
        )

        action(R.drawable.ic_info_white_24dp, R.string.action_show_form_info,
            onClick = { editorManager.doShowComponentInfo(formModel) }
        )
    }
}
