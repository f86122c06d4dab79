/*
 * Stores one scope's symbols, grouped by SymbolType and keyed by uid, with a link to the enclosing
 * scope. Completion lookups and visibility checks start in a scope and climb the parent chain.
 * Completion collects matches from every scope on the way up. Visibility stops at the first match
 * or at the root. Subclasses differ only in type, except that RootScope overrides isRootScope.
 */
package com.miviza.features.editor.model

import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.SymbolModel

import org.pritalor.flx.core.SymbolType

abstract class Scope(
    open val parentScope: Scope?,
    open val ownerModel: FormModel<*>
) {
    /**
     * This initializer runs before the init block below because it is declared first. The init
     * block fills one map for every SymbolType, so the !! lookups here never find null. Keying by
     * uid means that registering the same uid again replaces the entry.
     */
    private val symbols = mutableMapOf<SymbolType, MutableMap<Int, SymbolModel>>()

    open fun isRootScope() = false

    init {
        for (symbolType in SymbolType.values()) {
            symbols[symbolType] = mutableMapOf()
        }
    }

    /**
     * Appends to symbolModels every symbol whose name contains keyword as a case-sensitive
     * substring. The buckets are read in the order arguments, VAL_NAME, VAR_NAME, VAL_PROPERTY,
     * VAR_PROPERTY, each in insertion order, and the search then recurses into the parent.
     * Inner-scope matches therefore come first, and duplicates across scopes are kept.
     */
    fun getVariableDeclarationSymbols(contextModel: FormModel<*>?, keyword: String, symbolModels: MutableList<SymbolModel>) {
        val functionDefinitionModelOwner = (ownerModel as? FunctionModel)?.isFunctionDefinitionModel == true
        val functionDefinitionModel = (contextModel as? FunctionModel)?.isFunctionDefinitionModel == true

        // && binds tighter than ||, so arguments are included when the context is a function
        // definition, or when the owner is one and the context lies inside it.
        if (functionDefinitionModel || functionDefinitionModelOwner && contextModel?.isDescendantOf(ownerModel) == true) {
            for (symbolModel in this.symbols[SymbolType.FUN_ARG_NAME]!!.values) {
                if (symbolModel.name.contains(keyword)) {
                    symbolModels.add(symbolModel)
                }
            }
        }

        for (symbolModel in this.symbols[SymbolType.VAL_NAME]!!.values) {
            if (symbolModel.name.contains(keyword)) {
                symbolModels.add(symbolModel)
            }
        }

        for (symbolModel in this.symbols[SymbolType.VAR_NAME]!!.values) {
            if (symbolModel.name.contains(keyword)) {
                symbolModels.add(symbolModel)
            }
        }

        for (symbolModel in this.symbols[SymbolType.VAL_PROPERTY]!!.values) {
            if (symbolModel.name.contains(keyword)) {
                symbolModels.add(symbolModel)
            }
        }

        for (symbolModel in this.symbols[SymbolType.VAR_PROPERTY]!!.values) {
            if (symbolModel.name.contains(keyword)) {
                symbolModels.add(symbolModel)
            }
        }

        parentScope?.getVariableDeclarationSymbols(contextModel, keyword, symbolModels)
    }

    /**
     * The symbol's type must be set, because a null type finds no bucket and the !! throws.
     */
    fun registerSymbolModel(symbolModel: SymbolModel) {
        symbols[symbolModel.type]!![symbolModel.uid] = symbolModel
    }

    /**
     * Empties each bucket but keeps the buckets, so the !! lookups still hold after a clear.
     */
    fun clear() {
        symbols.values.forEach { it.clear() }
    }

    /**
     * Looks for referredSymbolId under the symbol's type, or under SYMBOL when the type is null,
     * and climbs the parents until a match is found. The search stops with false at a root scope
     * or at a missing parent.
     */
    fun isSymbolVisible(symbolModel: SymbolModel): Boolean {
        val result = containsSymbol(symbolModel.referredSymbolId, symbolModel.type ?: SymbolType.SYMBOL)

        if (!result) {
            if (!isRootScope()) {
                return parentScope?.isSymbolVisible(symbolModel) == true
            }

            return false
        }

        return true
    }

    /**
     * FUN_ARG_NAME searches only the argument bucket. Any other type, including SYMBOL, searches
     * the four value and property buckets.
     */
    private fun containsSymbol(symbolUid: Int, symbolType: SymbolType): Boolean {
        if (symbolType == SymbolType.FUN_ARG_NAME) {
            for (symbolModel in this.symbols[SymbolType.FUN_ARG_NAME]!!.values) {
                if (symbolModel.uid == symbolUid) {
                    return true
                }
            }
        } else {
            for (symbolModel in this.symbols[SymbolType.VAR_NAME]!!.values) {
                if (symbolModel.uid == symbolUid) {
                    return true
                }
            }

            for (symbolModel in this.symbols[SymbolType.VAL_NAME]!!.values) {
                if (symbolModel.uid == symbolUid) {
                    return true
                }
            }

            for (symbolModel in this.symbols[SymbolType.VAL_PROPERTY]!!.values) {
                if (symbolModel.uid == symbolUid) {
                    return true
                }
            }

            for (symbolModel in this.symbols[SymbolType.VAR_PROPERTY]!!.values) {
                if (symbolModel.uid == symbolUid) {
                    return true
                }
            }
        }

        return false
    }
}
