/*
 * Declares callbacks for opening an editor, either by numeric uid or by an editor model.
 */
package com.miviza.features.editor.logic

import com.miviza.api.model.EditorModel

interface CodeEditorNavigationObserver {
    fun openEditorFor(uid: Int)
    fun openEditorFor(editorModel: EditorModel)
}
