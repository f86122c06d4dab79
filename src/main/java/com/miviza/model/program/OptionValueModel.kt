/*
 * Holds one named option's value as a tree node that wraps an optional child form model, and
 * passes form creation, validation, child lookup, visiting and initialization on to that child.
 * Edit actions aimed at this node swap or clear the child through reduce. Other actions are handed
 * down into the child, and a new copy comes back. After a copy is built, initialize must run so
 * the child's parentModel points to the new node. The node cannot be copied, removed, renamed,
 * replaced or written as a literal, and no forms may be added next to it.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.model.Model
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.action.DeleteForm
import com.miviza.model.program.action.ReplaceForm
import com.miviza.model.program.action.SetForm
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import kotlin.reflect.KClass
import org.pritalor.flx.core.type.FlxType
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * A [FormModel] modeling the value of a named option.
 */
data class OptionValueModel(

    @SerializedName("uid")
    override val uid: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("value-type")
    val valueType: String,

    @SerializedName("vmd")
    var valueModel: FormModel<*>? = null,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS

) : FormModel<Any>(
    uid = uid,
    modifiers = modifiers
) {
    /**
     * Read through parentModel, so parentModel must already be set when this is read.
     */
    override val parentEditorModel: EditorModel? get() = parentModel.parentEditorModel

    /**
     * Searches only inside valueModel, so with no value the result is null.
     */
    override fun <T : Any> findChildModel(uid: Int, type: KClass<T>): T? = valueModel?.findModel(uid, type)

    /**
     * Makes a deep copy with a fresh uid from context and a copied child. Initializing with
     * isCopyInitialization true then points the child's parent link at the new copy rather than
     * this node.
     */
    override fun copy(context: ProjectContext): OptionValueModel {
        val copy = this.copy(
            uid = context.nextUid,
            valueModel = valueModel?.copy(context)
        )
        copy.initialize(context, true)
        return copy
    }

    override fun canAddAdjacentForms(): Boolean = false

    /**
     * Throws NullPointerException when valueModel is null. validate, by contrast, reports that
     * case as an error.
     */
    override fun createForm(context: FormContext): Any =
        valueModel!!.createForm(context)

    /**
     * A missing value counts as one error and reports OPTION_VALUE_NOT_DEFINED with the option
     * name. Otherwise the child's result is merged into this node's status.
     */
    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        // Copying the mutable property into a local lets the compiler smart-cast it to non-null.
        val valueModel = this.valueModel

        if (valueModel != null) {
            validationStatus.add(valueModel.validate(context))
        } else {
            context.onError(FormErrorId.OPTION_VALUE_NOT_DEFINED, this, name)
            validationStatus.errorsCount++
        }
        return validationStatus
    }

    override fun canBeRepresentedAsLiteral(): Boolean = false

    /**
     * The parent link is set before the child initializes, so it is already in place during the
     * child's initialization.
     */
    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {

        val valueModel = this.valueModel

        if (valueModel != null) {
            valueModel.parentModel = this
            valueModel.initialize(context, isCopyInitialization)
        }
    }

    override fun isCopyable(): Boolean = false

    override fun isRemovable(): Boolean = false

    override fun isRenameable(): Boolean = false

    override fun isReplaceable(): Boolean = false

    /**
     * An action aimed at this node replaces the child: SetForm and ReplaceForm store
     * action.formModel, DeleteForm stores null, and any other targeted action throws
     * IllegalStateException. Any other action is passed into the child. The data-class copy keeps
     * the same uid, and the result is not initialized here.
     */
    override fun reduce(context: ProjectContext, action: EditAction): OptionValueModel {
        val reduced: OptionValueModel

        if (action.isTarget(this)) {

            reduced = if (action is SetForm) {
                this.copy(valueModel = action.formModel)
            } else if (action is ReplaceForm) {
                this.copy(valueModel = action.formModel)
            } else if (action is DeleteForm) {
                this.copy(valueModel = null)
            } else {
                throw IllegalStateException()
            }
        } else {
            // With no child there is nothing to reduce, so the same instance is returned.
            reduced = if (valueModel == null) {
                this
            } else {
                this.copy(valueModel = valueModel?.reduce(context, action))
            }
        }

        return reduced
    }

    override fun visitChildren(action: (Model) -> Unit) {
        val valueModel = this.valueModel
        if (valueModel != null) {
            valueModel.visit(action)
        }
    }

    companion object {

        /**
         * Both overloads funnel into the last one. It takes the uid from context.nextUid and uses
         * the default modifiers, and the FlxType overload stores only type.typeName.
         */
        fun create(context: ProjectContext,
                   name: String,
                   type: FlxType
        ): OptionValueModel = create(context, name, type, null)

        fun create(context: ProjectContext,
                   name: String,
                   type: FlxType,
                   valueModel: FormModel<*>?
        ): OptionValueModel = create(context, name, type.typeName, valueModel)

        fun create(context: ProjectContext,
                   name: String,
                   valueType: String,
                   valueModel: FormModel<*>?
        ): OptionValueModel = OptionValueModel(
            uid = context.nextUid,
            name = name,
            valueType = valueType,
            valueModel = valueModel
        )
    }
}
