/*
 * Builds a map from model uid to Scope for the active project's applet model tree and answers
 * which declared symbols are visible from a given model. updateScopes resets the map to a single
 * RootScope and then visits the tree. Callback code, object, for, for-each, fun and method models
 * each get a child scope whose parent is the nearest enclosing scope. Function names and val/var
 * symbols are registered in the enclosing scope. A project change clears everything, so
 * updateScopes must run again before lookups, which otherwise dereference a null root scope.
 */
package com.miviza.features.editor.logic

import com.miviza.api.model.Model
import com.miviza.api.project.Project
import com.miviza.features.editor.model.CallbackScope
import com.miviza.features.editor.model.FunctionScope
import com.miviza.features.editor.model.MethodScope
import com.miviza.features.editor.model.ObjectScope
import com.miviza.features.editor.model.RootScope
import com.miviza.features.editor.model.Scope
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.projects.logic.ProjectObserver
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.ProcedureCodeModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.function.DefinedFunctionModel
import com.miviza.model.program.`object`.ObjectConstructorModel
import com.miviza.model.program.`object`.ObjectMethodModel
import com.miviza.model.program.`object`.ObjectModel
import com.miviza.model.program.`object`.PropertyGetterModel
import com.miviza.model.program.`object`.PropertySetterModel
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.macro.MacroSpec
import org.koin.core.component.KoinComponent

class ScopeManager (val projectManager: ProjectManager) : KoinComponent, ProjectObserver {

    /**
     * Null before the first updateScopes and after a project change; areScopesCreated reports
     * exactly this state.
     */
    private var rootScope: RootScope? = null
    private var rootModelUid: Int = 0
    /**
     * Keyed by the uid of the model that owns the scope, so a model whose uid is present here is a
     * scope owner, as isScopeModel checks.
     */
    private val scopes = mutableMapOf<Int, Scope>()

    init {
        // Subscribing here lets onActiveProjectChanged drop scopes built for the previous project.
        projectManager.addObserver(this)
    }

    private fun getScope(model: FormModel<*>): Scope = getCurrentScope(model)

    // PUBLIC METHODS

    fun getVariableDeclarationSymbols(contextModel: FormModel<*>?, keyword: String): List<SymbolModel> {
        // An ArgModel is swapped for its parent so the lookup starts from the form that holds the
        // argument; a null context skips the lookup and returns an empty list.
        var model = contextModel?.let {
            if (it is ArgModel) {
                it.parentModel
            } else {
                it
            }
        }

        val filteredVariables = mutableListOf<SymbolModel>()

        model?.let {
            // The scope fills filteredVariables in place, and the same list is returned.
            getScope(it).getVariableDeclarationSymbols(it, keyword, filteredVariables)
        }

        return filteredVariables
    }

    fun updateScopes() {
        val rootModel = projectManager.activeProject.appletModel as FormModel<*>
        rootScope = RootScope(rootModel)
        rootModelUid = rootModel.uid
        // Clearing before re-registering drops scopes of models that are no longer in the tree.
        scopes.clear()
        scopes[rootModel.uid] = rootScope!!

        // Every visited model goes through scopeVisitor, which adds scopes and symbols into the
        // fresh map.
        rootModel.visit(::scopeVisitor)
    }

    private fun scopeVisitor(model: Model) {
        // Procedure code gets a callback scope. Defined functions, object constructors and object
        // methods are skipped, as are property getters and setters. Other function models are
        // dispatched by macro spec, and specs not listed are ignored.
        if (model is ProcedureCodeModel) {
            handleCallbackModel(model)
        } else if ((model !is DefinedFunctionModel) && (model !is ObjectConstructorModel) && (model !is ObjectMethodModel)) {
            if (model is ObjectModel) {
                handleObjectModel(model)
            } else if ((model !is PropertyGetterModel) && (model !is PropertySetterModel) && (model is FunctionModel)) {
                when (model.spec) {
                    MacroSpec.FOR -> handleForModel(model)
                    MacroSpec.FOR_EACH -> handleForEachModel(model)
                    MacroSpec.FUN -> handleFunModel(model)
                    MacroSpec.METHOD -> handleMethodModel(model)
                    MacroSpec.VAL -> handleValModel(model)
                    MacroSpec.VAR -> handleVarModel(model)
                }
            }
        }
    }

    // Walks up the parent chain until a model owning a scope is found
    private fun getCurrentScope(model: FormModel<*>?): Scope {
        // For a null model the root scope is returned directly, whatever scopeUid holds.
        var scopeUid = model?.uid ?: rootModelUid

        // Example: a val inside a for loop has no entry, so the search moves to its parent
        // for-model and returns that FunctionScope; a model with no parent falls back to the root
        // scope.
        return if (model == null) {
            rootScope!!
        } else if (scopes.containsKey(scopeUid)) {
            scopes[scopeUid]!!
        } else {
            getCurrentScope(if (model.hasParent()) model.parentModel else null)

        }
    }

    private fun handleCallbackModel(codeModel: ProcedureCodeModel) {
        val modelTyped = codeModel as FormModel<Code>
        // The lookup runs before this model's own uid is stored, so it yields the enclosing scope,
        // which becomes the parent of the new CallbackScope.
        val currentScope = getCurrentScope(modelTyped)
        scopes[codeModel.uid] = CallbackScope(currentScope, modelTyped)
    }

    private fun handleObjectModel(objectModel: ObjectModel) {
        val currentScope = getCurrentScope(objectModel)
        scopes[objectModel.uid] = ObjectScope(currentScope, objectModel)
    }

    private fun handleForModel(forModel: FunctionModel) {
        // The first argument must be the loop variable symbol, otherwise the cast throws;
        // registering it in the loop's own scope limits its visibility to the loop body.
        val variableModel = (forModel.argModels[0] as ArgModel).valueModel as SymbolModel
        val forModelTyped = forModel as FormModel<org.pritalor.flx.core.type.List>
        val currentScope = getCurrentScope(forModelTyped)
        val functionScope = FunctionScope(currentScope, forModelTyped)
        scopes[forModel.uid] = functionScope
        functionScope.registerSymbolModel(variableModel)
    }

    private fun handleForEachModel(forModel: FunctionModel) {
        // Unlike FOR, a first argument that is not a SymbolModel is tolerated, and then no scope
        // is created for this loop.
        val variableModel = (forModel.argModels[0] as ArgModel).valueModel
        if (variableModel is SymbolModel) {
            val forModelTyped = forModel as FormModel<org.pritalor.flx.core.type.List>
            val currentScope = getCurrentScope(forModelTyped)
            val functionScope = FunctionScope(currentScope, forModelTyped)
            scopes[forModel.uid] = functionScope
            functionScope.registerSymbolModel(variableModel)
        }
    }

    private fun handleFunModel(functionModel: FunctionModel) {
        // Argument 0 is the function name and argument 1 the parameter array. The name goes into
        // the enclosing scope so surrounding code can see it, while each parameter is registered
        // only in the new function scope.
        val functionNameModel = (functionModel.argModels[0] as ArgModel).valueModel as SymbolModel
        val argArrayModel = (functionModel.argModels[1] as ArgModel).valueModel as ArrayModel
        val functionModelTyped = functionModel as FormModel<org.pritalor.flx.core.type.List>
        val currentScope = getCurrentScope(functionModelTyped)
        currentScope.registerSymbolModel(functionNameModel)
        val functionScope = FunctionScope(currentScope, functionModelTyped)
        scopes[functionModel.uid] = functionScope

        for (argModel in argArrayModel.elementModels) {
            functionScope.registerSymbolModel(argModel as SymbolModel)
        }
    }

    private fun handleMethodModel(functionModel: FunctionModel) {
        // Same layout and registration as handleFunModel, but the body gets a MethodScope.
        val functionNameModel = (functionModel.argModels[0] as ArgModel).valueModel as SymbolModel
        val argArrayModel = (functionModel.argModels[1] as ArgModel).valueModel as ArrayModel
        val functionModelTyped = functionModel as FormModel<org.pritalor.flx.core.type.List>
        val currentScope = getCurrentScope(functionModelTyped)
        currentScope.registerSymbolModel(functionNameModel)
        val methodScope = MethodScope(currentScope, functionModelTyped)
        scopes[functionModel.uid] = methodScope

        for (argModel in argArrayModel.elementModels) {
            methodScope.registerSymbolModel(argModel as SymbolModel)
        }
    }

    private fun handleValModel(functionModel: FunctionModel) {
        // The symbol is registered in the enclosing scope, so it is visible to siblings; a first
        // argument that is not a SymbolModel is ignored.
        val variableModel = (functionModel.argModels[0] as ArgModel).valueModel

        if (variableModel is SymbolModel) {
            val currentScope = getCurrentScope(functionModel)
            currentScope.registerSymbolModel(variableModel)
        }
    }

    private fun handleVarModel(functionModel: FunctionModel) {
        val variableModel = (functionModel.argModels[0] as ArgModel).valueModel

        if (variableModel is SymbolModel) {
            val currentScope = getCurrentScope(functionModel)
            currentScope.registerSymbolModel(variableModel)
        }
    }

    fun isScopeModel(model: FormModel<*>?) = (model != null) && scopes.containsKey(model.uid)

    fun isSymbolVisible(symbolModel: SymbolModel): Boolean {
        // Visibility is decided by the scope nearest to the symbol's own position in the tree.
        return getScope(symbolModel).isSymbolVisible(symbolModel)
    }

    fun areScopesCreated(): Boolean {
        return rootScope != null
    }
    // OVERRIDING METHODS FROM INTERFACES

    override fun onActiveProjectChanged(project: Project?) {
        // After this, areScopesCreated returns false until updateScopes rebuilds the map.
        rootScope = null
        scopes.clear()
    }

}
