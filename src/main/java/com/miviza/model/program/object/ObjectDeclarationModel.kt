/*
 * Collects, for one object model, the constructor, method, property getter and property setter
 * models derived from the statements in its body. create walks every form model of every line
 * model and routes each function model that has a function form spec by its macro spec. VAL yields
 * a getter, VAR yields both a getter and a setter, METHOD yields a method, and any other spec is
 * skipped. The resulting maps are keyed by the uid of the function model that declared each
 * member, which is the uid that hasValProperty and hasVarProperty expect.
 */
package com.miviza.model.program.`object`

import com.miviza.model.program.FunctionModel
import com.miviza.model.program.project.ProjectContext
import org.pritalor.flx.core.macro.MacroSpec

class ObjectDeclarationModel(
    val objectModel: ObjectModel,
    val objectConstructorModel: ObjectConstructorModel,
    val objectMethodModels: Map<Int, ObjectMethodModel>,
    val propertyGetters: Map<Int, PropertyGetterModel>,
    val propertySetters: Map<Int, PropertySetterModel>
) {

    /**
     * Also true for VAR properties, since create registers a getter for both VAL and VAR.
     */
    fun hasValProperty(uid: Int): Boolean {
        return propertyGetters.containsKey(uid)
    }

    /**
     * Only VAR declarations register a setter, so a VAL property answers false here.
     */
    fun hasVarProperty(uid: Int): Boolean {
        return propertySetters.containsKey(uid)
    }

    companion object {
        fun create(
            context: ProjectContext,
            objectModel: ObjectModel
        ): ObjectDeclarationModel {

            val objectMethodModels = mutableMapOf<Int, ObjectMethodModel>()
            val propertyGetters = mutableMapOf<Int, PropertyGetterModel>()
            val propertySetters = mutableMapOf<Int, PropertySetterModel>()
            // The constructor is built for every object, even one whose body has no statements,
            // and before any member is created.
            val objectConstructorModel = ObjectConstructorModel.create(context, objectModel)

            for (statement in objectModel.lineModels) {
                for (formModel in statement.formModels) {
                    // Form models that are not function models, or that lack a function form spec,
                    // contribute nothing.
                    if (formModel is FunctionModel && formModel.hasFunctionFormSpec()) {

                        val functionModel = formModel as FunctionModel

                        // Specs other than VAL, VAR and METHOD fall through this when without
                        // effect.
                        when (formModel.spec) {
                            MacroSpec.VAL -> {
                                createPropertyGetterModel(
                                    context,
                                    objectModel,
                                    functionModel,
                                    propertyGetters
                                )
                            }
                            MacroSpec.VAR -> {
                                createPropertyGetterModel(
                                    context,
                                    objectModel,
                                    functionModel,
                                    propertyGetters
                                )
                                createPropertySetterModel(
                                    context,
                                    objectModel,
                                    functionModel,
                                    propertySetters
                                )
                            }
                            MacroSpec.METHOD -> {
                                createObjectMethodModel(context, functionModel, objectMethodModels)
                            }
                        }
                    }
                }
            }

            return ObjectDeclarationModel(
                objectModel,
                objectConstructorModel,
                objectMethodModels,
                propertyGetters,
                propertySetters
            )
        }

        private fun createObjectMethodModel(
            context: ProjectContext,
            functionModel: FunctionModel,
            objectMethodModels: MutableMap<Int, ObjectMethodModel>
        ) {
            // A later function model with the same uid replaces the earlier method entry.
            objectMethodModels[functionModel.uid] =
                ObjectMethodModel.create(context, functionModel)
        }

        private fun createPropertyGetterModel(
            context: ProjectContext,
            objectModel: ObjectModel,
            functionModel: FunctionModel,
            propertyGetters: MutableMap<Int, PropertyGetterModel>
        ) {
            // Keyed by the declaring function model's uid; for a VAR this key is shared with its
            // setter entry.
            propertyGetters[functionModel.uid] =
                PropertyGetterModel.create(context, objectModel, functionModel)
        }

        private fun createPropertySetterModel(
            context: ProjectContext,
            objectModel: ObjectModel,
            functionModel: FunctionModel,
            propertySetters: MutableMap<Int, PropertySetterModel>
        ) {
            // Uses the same uid key as the getter, so hasValProperty and hasVarProperty can both
            // be asked with one uid.
            propertySetters[functionModel.uid] =
                PropertySetterModel.create(context, objectModel, functionModel)
        }
    }
}
