/*
 * Offers a function-argument-name declaration built from the keyword when the context is an
 * embedded-collection array, such as the argument array of a method template.
 */
package com.miviza.features.editor.logic.search

import com.miviza.api.model.EditorModel
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.component.SymbolComponent
import com.miviza.model.program.component.SymbolModelComponent
import org.pritalor.flx.core.SymbolType

class FunArgsContextSearchDelegate: ContextSearchDelegate<ArrayModel>() {

    override fun isAppliedFor(editorModel: EditorModel, contextModel: FormModel<*>): Boolean {
        return (contextModel is ArrayModel) && (contextModel.isEmbeddedCollectionModel())
    }

    override fun doSearch(keyword: String) {
        // An empty keyword or an invalid name yields no results.
        if (keywordLength > 0 && SymbolComponent.isValidName(keyword)) {
            add(SymbolModelComponent(SymbolModel.create(context, keyword,
                isDeclarationSymbol = true, referredSymbolId = 0, type = SymbolType.FUN_ARG_NAME)))
        }
    }
}
