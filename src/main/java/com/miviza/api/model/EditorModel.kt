package com.miviza.api.model

import org.pritalor.api.model.ModelState

interface EditorModel : ModelState {

    fun getName(): String

    fun getModel(): Model

    fun getNavigationItemLabel(): String

    /**
     * The return type is non-null, so every implementation must supply a parent.
     */
    fun getParentEditorModel(): EditorModel
}
