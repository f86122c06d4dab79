/*
 * Inside an object's line, offers three declaration templates named after the keyword: a val
 * property, a var property and a method with an empty embedded argument array and an empty code
 * body.
 */
package com.miviza.features.editor.logic.search

import com.miviza.api.model.EditorModel
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.CodeModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.ModelModifier
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.component.FunctionModelComponent
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.`object`.ObjectModel
import org.pritalor.flx.core.SymbolType
import org.pritalor.flx.core.macro.MacroSpec

class ObjectModelContextSearchDelegate: ContextSearchDelegate<ArrayModel>() {

    override fun isAppliedFor(editorModel: EditorModel, contextModel: FormModel<*>): Boolean {
        return contextModel.matchesPath(LineModel::class, ObjectModel::class)
    }

    override fun doSearch(keyword: String) {
        // An empty keyword still yields all three templates, using the name "name" as a
        // placeholder.
        val name = if (keywordLength == 0) "name" else keyword

        val valPropertySymbol = SymbolModel.create(context, name, isDeclarationSymbol = true,
            referredSymbolId = 0, type = SymbolType.VAL_PROPERTY)

        val valPropertyModel = GenericFunctionModel.create(context, MacroSpec.VAL, listOf(valPropertySymbol)) as FunctionModel

        add(FunctionModelComponent(valPropertyModel))

        val varPropertySymbol = SymbolModel.create(context, name, isDeclarationSymbol = true,
            referredSymbolId = 0, type = SymbolType.VAR_PROPERTY)

        val varPropertyModel = GenericFunctionModel.create(context, MacroSpec.VAR, listOf(varPropertySymbol)) as FunctionModel

        add(FunctionModelComponent(varPropertyModel))

        val methodNameModel = SymbolModel.create(context, name, isDeclarationSymbol = true,
            referredSymbolId = 0, type = SymbolType.FUN_NAME)

        val methodArgModels = ArrayModel.create(context).setFixedModel()
        // Marking the array as an embedded collection makes FunArgsContextSearchDelegate apply
        // when the user edits this method's arguments.
        methodArgModels.modifiers = ModelModifier.set(methodArgModels.modifiers, ModelModifier.IS_EMBEDDED_COLLECTION)

        val methodCodeModel = CodeModel.create(context)

        // The argument order of name, argument array and code matches what
        // ScopeManager.handleMethodModel reads, taking the name at index 0 and the array at index
        // 1.
        val methodModel = GenericFunctionModel.create(context, MacroSpec.METHOD, listOf(methodNameModel, methodArgModels, methodCodeModel)) as FunctionModel

        add(FunctionModelComponent(methodModel))
    }
}
