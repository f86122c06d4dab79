package com.miviza.api.model

import org.pritalor.api.model.ModelState

interface EditorModel : ModelState {

    val name: String

    fun getModel(): Model

    val navigationItemLabel: String

    /**
     * The editor model this one is nested in; null at the root, where the editor's path ends.
     */
    val parentEditorModel: EditorModel?
}
