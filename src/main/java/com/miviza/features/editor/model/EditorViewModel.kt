/*
 * Keeps the active project and the uid of the editor model being shown, and runs edits through a
 * store. Each FormModelAction goes to the reducer, which applies it to the project and returns the
 * project's applet model. onModelReduced then stores that model back in the project and selects
 * the shown model again by uid. It then runs any pending visit actions and updates scopes.
 * setProject or setProgramModel must run before any dispatch, because project is lateinit.
 * Validation results go both to editorManager and to a LiveData.
 */
package com.miviza.features.editor.model

import androidx.lifecycle.MutableLiveData

import com.miviza.api.action.EditAction
import com.miviza.api.action.EditActionDispatcher
import com.miviza.api.model.EditorModel
import com.miviza.extension.widget.model.WidgetModel
import com.miviza.features.editor.logic.EditorManager
import com.miviza.features.editor.logic.ScopeManager
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.ArgModel
import com.miviza.model.program.CodeModel
import com.miviza.model.program.CollectionFormModel
import com.miviza.model.program.ElementModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.MapModel
import com.miviza.model.program.ModelRef
import com.miviza.model.program.action.FormModelAction
import com.miviza.model.program.error.ProgramValidationData
import com.miviza.model.program.project.AppletProject

import org.pritalor.api.model.DefaultModelManager
import org.pritalor.api.model.ModelObservable
import org.pritalor.api.model.StoreViewModel
import org.pritalor.api.redux.Action
import org.koin.core.component.inject

class EditorViewModel : StoreViewModel<CodeModel>(), EditActionDispatcher {

    val editorModelObservable = ModelObservable<EditorModel>()

    private lateinit var project: AppletProject
    /**
     * Kept as a uid rather than a reference so that the same editor model can be found again in
     * the tree produced by each reduction; it is 0 until a project is set.
     */
    private var editorModelId: Int = 0
    /**
     * Holds VALID from construction until performValidation runs.
     */
    val validationDataObservable: MutableLiveData<ProgramValidationData> = MutableLiveData()

    private val editorManager: EditorManager by inject()
    private val projectManager: ProjectManager by inject()
    private val scopeManager: ScopeManager by inject()

    init {
        validationDataObservable.value = ProgramValidationData.VALID
    }

    /**
     * Walks the parentEditorModel links up from the current model and inserts each one at index 0,
     * so the list runs from root to current. With current C, parent B and grandparent A, the
     * result is [A, B, C]; it is empty when no model is set.
     */
    fun getEditorModelsPath(): MutableList<EditorModel> {
        val path = mutableListOf<EditorModel>()
        var editorModel: EditorModel? = editorModelObservable.value

        while (editorModel != null) {
            path.add(0, editorModel)
            editorModel = editorModel.parentEditorModel
        }

        return path
    }

    override fun dispatch(action: EditAction) {
        super.dispatch(action)
    }

    override fun createModelManager(model: CodeModel) = DefaultModelManager(model, listOf(::reducer), historySize = 10)

    /**
     * require throws IllegalArgumentException when the reduced model is not a program model. If
     * the stored uid no longer resolves, for example because that model was removed, the view
     * falls back to the applet model and resets the uid to it.
     */
    override fun onModelReduced(model: CodeModel, action: Action) {
        require(model.isProgramModel())
        project.appletModel = model

        val editorModel = project.getEditorModel(editorModelId)

        if (editorModel != null) {
            editorModelObservable.set(editorModel)
        } else {
            editorModelId = project.appletModel.uid
            editorModelObservable.set(project.appletModel)
        }

        // Visit actions run after the shown model is chosen and before scopes are updated.
        if (project.hasVisitAction()) {
            project.executeVisitActions()
        }

        scopeManager.updateScopes()
    }

    /**
     * Only a FormModelAction changes anything. It is applied to the project, and the project's
     * applet model is returned instead of the incoming model. Any other action returns the model
     * unchanged.
     */
    private fun reducer(model: CodeModel, action: Action): CodeModel = when (action) {
        is FormModelAction -> {
            project.reduce(action as EditAction)
            project.appletModel
        }
        else -> model
    }

    /**
     * Storing the uid lets this choice survive later reductions in onModelReduced.
     */
    fun setEditorModel(editorModel: EditorModel) {
        editorModelId = editorModel.uid
        editorModelObservable.set(editorModel)
    }

    /**
     * Resolves the project through its info, then makes its applet model both the store's initial
     * model and the shown model.
     */
    fun setProject(projectUid: Long) {
        val projectInfo = projectManager.getProjectInfo(projectUid)
        val project = projectManager.getProject(projectInfo)
        val appletModel = project.appletModel
        this.project = project
        editorModelId = appletModel.uid
        modelManager.setInitialModel(appletModel)
        // The manager takes the project as the active one, dropping views cached for another.
        editorManager.onActiveProjectChanged(project)
    }

    /**
     * Takes the project from projectManager.activeProject, not from an argument. The !! throws if
     * ref does not resolve, and the cast throws if the result is not a CodeModel.
     */
    fun setProgramModel(ref: ModelRef) {
        val project = projectManager.activeProject
        val model = project.getModel<CodeModel>(ref)!! as CodeModel
        this.project = project
        editorModelId = model.uid
        modelManager.setInitialModel(model)
        // The manager takes the project as the active one, dropping views cached for another.
        editorManager.onActiveProjectChanged(project)
    }

    fun saveProject() {
        projectManager.saveProject(project)
    }

    /**
     * Validating again right away means that switching the mode off resets the published data to
     * VALID.
     */
    fun toggleValidationMode() {
        editorManager.toggleValidationMode()
        performValidation()
    }

    /**
     * Runs project validation only in validation mode. LiveData.value must be set on the main
     * thread.
     */
    fun performValidation() {
        val validationData = if (editorManager.isValidationMode) {
            project.validate()
        } else {
            ProgramValidationData.VALID
        }

        editorManager.validationData = validationData
        validationDataObservable.value = validationData
    }

    /**
     * Stores on each error the model that contains the error's model, choosing by kind. An
     * ArgModel maps to its parent. A FunctionModel or CollectionFormModel maps to itself. An
     * ElementModel maps to its parent MapModel. An arg form model maps to the parent of its parent
     * ArgModel. A collection element form maps to its parent collection. An element form maps to
     * its grandparent MapModel. Anything else maps to itself. Each cast throws ClassCastException
     * when the tree does not match.
     */
    fun resolveContainerModels(validationData: ProgramValidationData) {
        validationData.errors.forEach { error ->
            var model: FormModel<*> = error.model as FormModel<*>

            if (model is ArgModel) {
                model = model.parentModel
            } else if (model is FunctionModel || model is CollectionFormModel<*>) {
                // Do nothing
            } else if (model is ElementModel) {
                model = model.parentModel as MapModel
            } else if (model.isArgFormModel()) {
                val argFormModel = model.parentModel as ArgModel
                model = argFormModel.parentModel

                if (model !is FunctionModel && model !is WidgetModel<*>) {
                }
            } else if (model.isCollectionElementFormModel()) {
                model = model.parentModel as CollectionFormModel<*>
            } else if (model.isElementFormModel()) {
                model = (model.parentModel as ElementModel).parentModel as MapModel
            }

            error.containerModel = model
        }

    }
}
