package com.miviza.features.editor

import com.miviza.R
import com.miviza.features.editor.logic.CodeSnippetInspectorEditorContext
import com.miviza.features.editor.logic.EditorManager
import com.miviza.features.editor.logic.FormComponentSearchEngine
import com.miviza.features.editor.logic.FormComponentsManager
import com.miviza.features.editor.model.EditorViewModel
import com.miviza.features.editor.widget.FormViewFactory
import org.pritalor.api.feature.ViewFeature
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object EditorFeature : ViewFeature(R.id.nav_editor) {

    const val KEY_PROJECT_UID = "key-project-id"
    const val KEY_PROGRAM_MODEL_REF = "key-program-model-ref"

    private val module = module {
        viewModel { EditorViewModel() }
        // One manager is shared by the editor fragment and its view model, so both see the same
        // project, validation mode and clipboard.
        single { EditorManager() }
        factory { FormViewFactory() }
        // Koin resolves the constructor argument, so its type must be declared in a loaded module.
        factory { CodeSnippetInspectorEditorContext(get()) }
        // These are shared instances too; each factory entry above builds a new object per
        // request.
        single { FormComponentsManager() }
        single { FormComponentSearchEngine() }
    }

    override val featureModule: Module
        get() = module
}
