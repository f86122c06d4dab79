/*
 * Provides an editor context for previewing forms. It reports preview mode and turns every
 * dispatch, edit, navigation and notification callback into a no-op. Clipboard queries answer
 * false, and the copy, paste and model-creation members throw. Only the view factory and the
 * project lookups do real work; they use the constructor's project manager when one is given,
 * otherwise one fetched by get(ProjectManager::class) on each access.
 */
package com.miviza.features.editor.logic

import android.content.Context

import com.miviza.api.action.EditAction
import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.EditIntent
import com.miviza.api.model.EditorModel
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.project.ProjectContext

import org.pritalor.api.extension.get

/**
 * Being a data class, equals, hashCode and copy cover only the three constructor properties;
 * usePreviewFormComponents, declared in the body, is left out of them.
 */
data class PreviewEditorContext(
    override var context: Context,
    private val viewFactory: FormViewFactory,
    private val projectManager: ProjectManager? = null,
) : EditorContext {

    /**
     * Read back by arePreviewComponentsUsed; it starts true and can be changed at any time to stop
     * preview components being used.
     */
    var usePreviewFormComponents = true

    override fun isUsedForPreviewing(): Boolean = true

    override fun setShouldScrollToEnd() = Unit

    override fun resetSelectedLine() = Unit

    override fun isValidationMode(): Boolean = false

    /**
     * Looked up again on every read and never cached, so it follows whichever project is active at
     * that moment.
     */
    override val projectContext: ProjectContext
        get() = projectManager?.activeProjectContext ?: (get(ProjectManager::class).activeProjectContext)

    override fun arePreviewComponentsUsed(): Boolean = usePreviewFormComponents

    override fun hasProjectContext(): Boolean = (projectManager ?: get(ProjectManager::class)).hasActiveProject()

    /**
     * Fails on every call, so code that holds this context must not ask it to build models.
     */
    override fun createFormModel(component: FormComponent<*>): FormModel<*> {
        throw IllegalStateException()
    }

    override fun dispatch(action: EditAction) = Unit

    override fun dispatch(intent: EditIntent) = Unit

    override val formViewFactory: FormViewFactory get() = viewFactory

    /**
     * Both getters throw, which lines up with hasCopiedLineModel, canPasteForm and canPasteLine
     * all returning false.
     */
    override val copyFormModel: FormModel<*>
        get() = throw IllegalStateException()

    override val pasteFormModel: FormModel<*>
        get() = throw IllegalStateException()

    override fun hasCopiedLineModel(): Boolean = false

    override fun canPasteForm(): Boolean = false

    override fun canPasteLine(): Boolean = false

    /**
     * Returns false, so views built for a preview ignore clicks.
     */
    override fun areClickListenersEnabled(): Boolean = false

    override fun requestEditorViewRepaint() = Unit

    override fun doAddNewLine() = Unit

    override fun doCopyValue(formModel: FormModel<*>) = Unit

    override fun doEditValue(valueModel: ValueModel<*, *>) = Unit

    override fun doMoveLines(fromPosition: Int, toPosition: Int) = Unit

    override fun doOpenEditorFor(editorModel: EditorModel) = Unit

    override fun doPasteLine(pasteAsNewLine: Boolean) = Unit

    override fun doShowComponentInfo(formModel: FormModel<*>) = Unit

    override fun doShowFormActions(formModel: FormModel<*>) = Unit

    override fun doShowLineActions(lineModel: LineModel) = Unit

    override fun doShowNotification(messageResId: Int, vararg formatArgs: String) = Unit
}
