/*
 * Holds what every form picker shares: the editor fragment that hosts it, the intent that receives
 * the picked component, and editor and project services. The services come from Koin, and most are
 * injected lazily.
 */
package com.miviza.features.editor.view.formpicker

import android.app.Dialog
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.features.editor.logic.EditorManager
import com.miviza.features.editor.logic.FormComponentsManager
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.project.ProjectContext
import org.pritalor.api.view.AbstractBottomSheet
import org.koin.core.component.inject

abstract class FormPicker(
        protected val editorFragment: EditorFragment,
        protected val selectionIntent: FormComponentSelectionIntent
) : AbstractBottomSheet<EditorFragment>(editorFragment) {

    /**
     * Subclasses must assign this before any code uses it, or it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var dialog: Dialog

    protected val codeModelEditor: EditorManager = editorFragment.editorManager

    protected val componentsManager: FormComponentsManager by inject()

    protected val formModelFactory: FormModelFactory by inject()
    protected val formViewFactory: FormViewFactory by inject()

    protected val projectManager: ProjectManager by inject()
    /**
     * Read during construction, so this also forces ProjectManager to be injected at that point.
     * The value is the context that was active when the picker was built, and it does not follow
     * later project switches.
     */
    protected val projectContext: ProjectContext = projectManager.activeProjectContext
}
