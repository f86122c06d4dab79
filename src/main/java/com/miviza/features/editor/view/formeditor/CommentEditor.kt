/*
 * Edits a comment's text in the shared value bottom sheet. It titles the sheet for comments,
 * accepts any string exactly as entered and, on commit, dispatches UpdateCommentValue keyed by the
 * model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.CommentModel
import com.miviza.model.program.action.UpdateCommentValue

internal class CommentEditor(
    fragment: EditorFragment,
    valueModel: CommentModel
) : ValueEditor<String, CommentModel, BottomSheetValueEditorBinding>(fragment, valueModel) {

    override fun getTitleTextView(binding: BottomSheetValueEditorBinding): TextView =
        binding.textViewTitle

    override fun onCreate() {
        super.onCreate()

        // The title is set only after super.onCreate() returns, on the view that the no-argument
        // getTitleTextView() yields.
        getTitleTextView().let {
            it.setText(fragment.getString(R.string.title_bottom_sheet_edit_comment))
        }
    }

    /**
     * Every string passes, the empty string included.
     */
    override fun isValidValue(valueString: String): Boolean = true

    override fun convertToValue(valueString: String): String = valueString

    override fun commitValue(value: String) {
        fragment.dispatch(UpdateCommentValue(valueModel.uid, value))
    }
}
