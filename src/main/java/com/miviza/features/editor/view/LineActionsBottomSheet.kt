/*
 * Fills a bottom sheet of actions for one program line, adding each action only when the line
 * model and the editor manager allow it. Each action pairs an icon and a label with a lambda that
 * calls one EditorManager operation, so the sheet keeps no state beyond the fragment and the line
 * it was built for.
 */
package com.miviza.features.editor.view

import com.miviza.R
import com.miviza.features.editor.logic.EditorManager
import com.miviza.model.program.LineModel
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.view.ActionsBottomSheet

class LineActionsBottomSheet(
        private val editorFragment: EditorFragment,
        private val lineModel: LineModel,
        callback: BottomSheetCallback
) : ActionsBottomSheet(editorFragment, callback) {

    override fun createActions() {
        val editorManager = editorFragment.editorManager

        // Add above and add below share one check, so they appear together or not at all.
        if (lineModel.canAddAdjacentForms()) {
            action(R.drawable.ic_add_circle_white_24dp, R.string.action_add_line_above) {
                editorManager.doAddLineAbove()
            }

            action(R.drawable.ic_add_circle_white_24dp, R.string.action_add_line_below) {
                editorManager.doAddLineBelow()
            }
        }

        // Computed once and reused, so cut is offered exactly when delete is; both need the
        // manager and the line to agree.
        val isLineRemovable = editorManager.canRemoveLine() && lineModel.isRemovable()

        if (isLineRemovable) {
            action(R.drawable.ic_delete_white_24dp, R.string.action_delete_line) {
                editorManager.doDeleteLine(lineModel)
            }
        }

        if (lineModel.isCopyable()) {
            action(R.drawable.ic_content_copy_white_24dp, R.string.action_copy_line) {
                editorManager.doCopyLineModel(lineModel)
            }
        }

        if (isLineRemovable) {
            action(R.drawable.ic_content_cut_white_24dp, R.string.action_cut_line) {
                editorManager.doCutLine(lineModel)
            }
        }

        if (editorManager.canPasteLineModel()) {
            // An empty line offers one plain paste, while a line with content offers paste above
            // and paste below instead.
            if (lineModel.isEmpty()) {
                action(R.drawable.ic_content_paste_white_24dp, R.string.action_paste_line) {
                    editorManager.doPasteLine()
                }
            } else {
                action(R.drawable.ic_content_paste_white_24dp, R.string.action_paste_line_above) {
                    editorManager.doPasteLineAbove()
                }

                action(R.drawable.ic_content_paste_white_24dp, R.string.action_paste_line_below) {
                    editorManager.doPasteLineBelow()
                }
            }
        }
    }
}
