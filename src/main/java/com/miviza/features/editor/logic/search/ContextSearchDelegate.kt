/*
 * Base for search delegates that turn a keyword into form components for one kind of editor
 * context model. A caller asks isAppliedFor first, then calls search. search stores the editor and
 * context model, clears the results, records the keyword length and runs the subclass's doSearch,
 * which fills the results through the add overloads.
 */
package com.miviza.features.editor.logic.search

import com.miviza.api.model.EditorModel
import com.miviza.features.editor.logic.FormComponentsManager
import com.miviza.features.editor.logic.ScopeManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionComponent
import com.miviza.model.program.component.FunctionModelComponent
import com.miviza.model.program.component.MacroComponent
import com.miviza.model.program.project.ProjectContext
import org.pritalor.flx.core.function.FunctionSpec
import org.pritalor.flx.core.macro.MacroSpec
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class ContextSearchDelegate<T : FormModel<*>> : KoinComponent {

    /**
     * Set only by search, so doSearch must not be called directly.
     */
    protected lateinit var contextModel: T
    protected lateinit var editorModel: EditorModel

    protected var keywordLength: Int = 0

    protected val componentsManager: FormComponentsManager by inject()
    protected val scopeManager: ScopeManager by inject()

    /**
     * One context shared by every model a delegate creates, across all of its searches.
     */
    protected val context: ProjectContext = ProjectContext()

    protected val results = mutableListOf<FormComponent<*>>()

    abstract fun isAppliedFor(editorModel: EditorModel, contextModel: FormModel<*>): Boolean
    abstract fun doSearch(keyword: String)

    fun search(keyword: String, editorModel: EditorModel, contextModel: FormModel<*>): List<FormComponent<*>> {
        this.editorModel = editorModel
        // Unchecked cast: a model of the wrong type passes here and fails only where a subclass
        // uses it as T.
        this.contextModel = contextModel as T
        results.clear()

        keywordLength = keyword.length

        doSearch(keyword)

        // The delegate's own list is returned and is cleared by the next search, so callers that
        // keep it need a copy.
        return results
    }

    protected fun add(component: FormComponent<*>) {
        results.add(component)
    }

    protected fun add(functionModel: FunctionModel) {
        add(FunctionModelComponent(functionModel))
    }

    protected fun add(spec: FunctionSpec) {
        add(componentsManager.getFunctionComponent(spec))
    }

    protected fun add(spec: MacroSpec) {
        add(componentsManager.getMacroComponent(spec))
    }

    protected fun getFunctionComponent(spec: FunctionSpec): FunctionComponent = componentsManager.getFunctionComponent(spec)
    protected fun getMacroComponent(spec: MacroSpec): MacroComponent = componentsManager.getMacroComponent(spec)

}
