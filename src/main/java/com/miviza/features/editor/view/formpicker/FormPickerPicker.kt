/*
 * Presents a titled action sheet with one entry for each kind of form picker. Each entry passes
 * the same selection intent to the matching show method on the fragment's editor manager, and that
 * picker then delivers its result to the intent.
 */
package com.miviza.features.editor.view.formpicker

import com.miviza.R
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.features.editor.view.EditorFragment
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.view.ActionsBottomSheet

class FormPickerPicker(
        private val editorFragment: EditorFragment,
        private val intent: FormComponentSelectionIntent
) : ActionsBottomSheet(
        editorFragment,
        object : BottomSheetCallback {
            /**
             * Dismissing the sheet does nothing beyond closing it.
             */
            override fun onDismissed() {
            }
        }
) {
    // This title is a literal string, unlike the action labels, which come from string resources.
    override fun getTitle() = "Select Form Picker"

    override fun createActions() {
        // The manager is read once per createActions() call and then captured by every action
        // lambda below.
        val editorManager = editorFragment.editorManager

        action(R.drawable.ic_code_white_24dp, R.string.action_pick_code_snippet) {
            editorManager.doShowCodeSnippetPicker(intent)
        }

        action(R.drawable.ic_palette_white_24dp, R.string.action_pick_color) {
            editorManager.doShowColorPicker(intent)
        }

        action(R.drawable.ic_calendar_white_24dp, R.string.action_pick_date) {
            editorManager.doShowDatePicker(intent)
        }

        action(R.drawable.ic_image_white_24dp, R.string.action_pick_icon) {
            editorManager.doShowIconPicker(intent)
        }

        // Shares its drawable with the icon action, just as the code-snippet and parse-form
        // actions share the code icon, so only the label tells these entries apart.
        action(R.drawable.ic_image_white_24dp, R.string.action_pick_image) {
            editorManager.doShowImagePicker(intent)
        }

        action(R.drawable.ic_audiotrack_white_24dp, R.string.action_pick_sound) {
            editorManager.doShowAudioResourcePicker(intent)
        }

        action(R.drawable.ic_code_white_24dp, R.string.action_parse_form) {
            editorManager.doShowParseFormPicker(intent)
        }
    }
}
