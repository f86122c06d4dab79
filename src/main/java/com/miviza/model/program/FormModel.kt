package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.model.Model
import com.miviza.api.project.error.ValidationResult
import com.miviza.features.editor.widget.indicator.IndicatorParams
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.CollapsibleModel
import com.miviza.model.program.project.AppletProject
import com.miviza.model.program.project.ProjectContext

import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * Base class representing a node in the FormModel hierarchy.
 *
 * Each [FormModel] corresponds to a user-editable, structured element (like arguments, elements, and container models)
 * and may have its own children, metadata, and modifiers.
 */
abstract class FormModel<F : Any>(uid: Int, modifiers: Short = DEFAULT_MODIFIERS) : Model(uid), CollapsibleModel, KoinComponent {

    /**
     * The index of this model.
     */
    @Transient
    var index: Int = 0

    /**
     * Reference to the parent of this model.
     */
    @Transient
    protected var _parentModel: FormModel<*>? = null

    /**
     * Throws when no parent is set, so callers check hasParent() first or read _parentModel.
     */
    var parentModel: FormModel<*>
        get() = _parentModel!!
        set(value) {
            _parentModel = value
        }

    @Transient
    var indicatorParams: IndicatorParams? = null

    /**
     * Bit-mask properties of the model (editable, fixed, etc.).
     */
    @Transient
    open var modifiers = modifiers

    @Transient
    var validationStatus: ValidationResult = ValidationResult.OK

    /**
     * Delegates up the chain and is null unless some ancestor overrides it.
     */
    open val parentEditorModel: EditorModel? get() = _parentModel?.parentEditorModel

    /**
     * Walks up the ancestors and returns the nearest one of the given type. Returns null when no
     * ancestor matches, including on a root model.
     */
    open fun <T : FormModel<*>> getParentModel(modelType: KClass<T>): T? {
        return if (_parentModel != null) {
            if (modelType.isInstance(parentModel)) {
                parentModel as T
            } else if (hasParent()) {
                parentModel.getParentModel(modelType)
            } else null
        } else null
    }

    /**
     * Whether this model should be displayed as collapsed.
     */
    override var isCollapsed: Boolean
        get() = ModelModifier.isCollapsed(modifiers)
        set(isCollapsed) {
            modifiers = if (isCollapsed) {
                ModelModifier.set(modifiers, ModelModifier.IS_COLLAPSED)
            } else {
                ModelModifier.reset(modifiers, ModelModifier.IS_COLLAPSED)
            }
        }

    open fun modifiers(
        isEditable: Boolean = true,
        isMovable: Boolean = true,
        isRemovable: Boolean = true,
        isRenameable: Boolean = true,
        isReplaceable: Boolean = true
    ) {
        // Starts from zero, so any flag not passed as true is cleared, collapsed and copyable
        // included.
        modifiers = 0
        if (isEditable) modifiers = ModelModifier.set(modifiers, ModelModifier.IS_EDITABLE)
        if (isMovable) modifiers = ModelModifier.set(modifiers, ModelModifier.IS_MOVABLE)
        if (isRemovable) modifiers = ModelModifier.set(modifiers, ModelModifier.IS_REMOVABLE)
        if (isRenameable) modifiers = ModelModifier.set(modifiers, ModelModifier.IS_RENAMEABLE)
        if (isReplaceable) modifiers = ModelModifier.set(modifiers, ModelModifier.IS_REPLACEABLE)
    }

    /**
     * Marks this model as "fixed".
     */
    fun setFixedModel(): FormModel<F> {
        // Replaces the whole mask, so flags set earlier, collapsed state included, do not survive.
        modifiers = 2
        return this
    }

    /**
     * Marks the model as fixed but copyable.
     */
    fun setCopyableFixedModel(): FormModel<F> {
        // Starts from the same base value as setFixedModel, then adds the copy, edit and rename
        // flags on top.
        modifiers =
            ModelModifier.set(2, ModelModifier.IS_COPYABLE, ModelModifier.IS_EDITABLE, ModelModifier.IS_RENAMEABLE)
        return this
    }

    /**
     * Checks if this model has a parent.
     */
    fun hasParent(): Boolean {
        return _parentModel != null
    }

    /**
     * This check and the ones below look only at the direct parent, not further ancestors.
     */
    fun isArgFormModel(): Boolean {
        return _parentModel is ArgModel
    }

    fun isCollectionElementFormModel(): Boolean {
        return _parentModel is CollectionFormModel
    }

    fun isElementFormModel(): Boolean {
        return _parentModel is ElementModel
    }

    fun isLineFormModel(): Boolean {
        return _parentModel is LineModel
    }

    fun isOptionFormModel(): Boolean {
        return _parentModel is OptionValueModel
    }

    fun matchesPath(vararg modelTypes: KClass<out FormModel<*>>): Boolean {
        var model: FormModel<*>? = this

        // The first type is checked against this model, the next against its parent, and so on up
        // the chain. An empty list always returns true.
        modelTypes.forEach { type ->
            val current = model ?: return false
            if (!current::class.isSubclassOf(type)) return false
            model = current._parentModel
        }

        return true
    }

    /**
     * Resets the validation status.
     */
    protected open fun resetValidationStatus() {
        validationStatus = ValidationResult()
    }

    /**
     * Updates this model by applying the given action.
     *
     * @param action The action to apply.
     * @return A new updated FormModel.
     */
    abstract fun reduce(context: ProjectContext, action: EditAction): FormModel<F>

    /**
     * Initializes this model within a given context.
     */
    open fun initialize(context: ProjectContext, isCopyInitialization: Boolean = false) {}

    /**
     * Creates a copy of this model for use in another context.
     *
     * @param context Context into which the model will be copied.
     * @return A new instance of the model associated with the supplied context.
     */
    abstract fun copy(context: ProjectContext): FormModel<F>


    open fun copyToClipboard(context: ProjectContext): FormModel<F> {
        return this
    }


    open fun canAddAdjacentForms(): Boolean {
        return true
    }

    open fun canBeRepresentedAsLiteral(): Boolean {
        return true
    }

    open fun isExcludedFromRuntimeGeneration(): Boolean {
        return false
    }

    abstract fun createForm(context: FormContext): F


    open fun hasFileModelReference(): Boolean {
        return false
    }

    /**
     * -1 is returned when there is no reference, matching hasFileModelReference() returning false.
     */
    open val fileModelReference: Int get() {
        return -1
    }

    /**
     * Checks if this model allows collapsing.
     */
    open val isCollapsible: Boolean get() = false

    /**
     * Checks if this model can be copied.
     */
    open fun isCopyable() = ModelModifier.isCopyable(modifiers)

    /**
     * Checks if this model can be edited.
     */
    open fun isEditable() = ModelModifier.isEditable(modifiers)

    /**
     * Checks if this model can be moved within its parent.
     */
    open fun isMovable() = ModelModifier.isMovable(modifiers)

    /**
     * Checks if this model can be removed from its parent.
     */
    open fun isRemovable() = ModelModifier.isRemovable(modifiers)

    /**
     * Checks if this model can be renamed.
     */
    open fun isRenameable() = ModelModifier.isRenameable(modifiers)

    /**
     * Checks if this model can be replaced.
     */
    open fun isReplaceable() = ModelModifier.isReplaceable(modifiers)

    open val project: AppletProject get() = projectContext.project.get() as AppletProject

    /**
     * Resolved through Koin on every access and always points at the active project, not at any
     * context passed to reduce or copy.
     */
    open val projectContext: ProjectContext get() = inject<ProjectManager>().value.activeProject.context

    open fun <T : Model> getModel(ref: ModelRef): T? {
        // The base class can only match this model itself. Models with children are expected to
        // override this.
        return (if (ref.isReferenceOf(this)) this
        else null) as T?
    }

    /**
     * This model is checked before its children. A match needs both the uid and the type, and a
     * failed cast gives null.
     */
    fun <T : Any> findModel(uid: Int, type: KClass<T>): T? {
        return (if (identifiesAs(uid, type)) this
        else findChildModel(uid, type)) as? T
    }

    protected open fun <T : Any> findChildModel(uid: Int, type: KClass<T>): T? {
        return null
    }

    open fun validate(context: FormContext): ValidationResult {
        return ValidationResult.OK
    }

    private fun identifiesAs(uid: Int, type: KClass<*>): Boolean {
        // isAssignableFrom lets subclasses of the requested type match too.
        return this.uid == uid && type.java.isAssignableFrom(this::class.java)
    }

    fun hasErrors(): Boolean {
        return validationStatus.hasErrors()
    }

    fun hasWarnings(): Boolean {
        return validationStatus.hasWarnings()
    }

    fun isDescendantOf(formModel: FormModel<*>): Boolean {
        // A model is not its own descendant, and a root returns false. Uses ==, so data-class
        // parents with equal fields also count as a match.
        return if (formModel == _parentModel) true else _parentModel?.isDescendantOf(formModel) ?: false
    }
}
