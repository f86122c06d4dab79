/*
 * Shared base for everything in a repository tree: each item carries a uid, a name, a modifier bit
 * set and a parent link, builds a form of type F, and returns itself or a replacement from reduce.
 * The permission checks all read the modifier bits through ModelModifier, so changing modifiers
 * changes what the item allows. Repository.initialize sets parent, which parentContainer climbs.
 */
package com.miviza.features.repository.model

import com.miviza.api.model.Model
import com.miviza.api.project.error.ValidationResult
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryItemAction
import com.miviza.model.program.FormContext
import com.miviza.model.program.ModelModifier
import org.koin.core.component.KoinComponent
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

abstract class RepositoryItem<F : Any>(

    uid: Int,
    name: String,
    modifiers: Short = DEFAULT_MODIFIERS

) : Model(uid), KoinComponent {

    @Transient
    open val name: String = name

    @Transient
    open var modifiers: Short = modifiers

    @Transient
    var parent: RepositoryItem<*>? = null

    @Transient
    var validationStatus: ValidationResult = ValidationResult.OK

    abstract fun createForm(context: FormContext): F

    open fun initialize(context: RepositoryContext) {
    }

    abstract fun reduce(context: RepositoryContext, action: RepositoryItemAction): RepositoryItem<*>

    open fun canBeDeleted(): Boolean = isRemovable()

    /**
     * Returns the parent if it is a container, otherwise asks the parent, climbing until a
     * container is found; null when there is no parent.
     */
    open val parentContainer: RepositoryItemContainer?
        get() {
            val parent = this.parent
            return if (parent is RepositoryItemContainer) parent else parent?.parentContainer
        }

    open val isCollapsible: Boolean
        get() = false

    open val isExcludedFromRuntimeGeneration: Boolean
        get() = false

    open val isRenameable: Boolean
        get() = ModelModifier.isRenameable(modifiers)

    /**
     * Replaces the whole modifier set with the value 2, unlike setDummy, which adds one flag to
     * the existing bits.
     */
    fun setFixed(): RepositoryItem<F> {
        modifiers = 2
        return this
    }

    fun setDummy(): RepositoryItem<F> {
        modifiers = ModelModifier.set(modifiers, ModelModifier.IS_DUMMY)
        return this
    }

    open fun modifiers(
        isEditable: Boolean = true,
        isMovable: Boolean = true,
        isRemovable: Boolean = true,
        isRenameable: Boolean = true,
        isReplaceable: Boolean = true,
    ) {
        // Starts from zero, so the result holds only the flags whose arguments are true, and
        // others such as the dummy flag are cleared; for example, isMovable = false keeps
        // editable, removable, renameable and replaceable.
        modifiers = 0

        if (isEditable) {
            modifiers = ModelModifier.set(modifiers, ModelModifier.IS_EDITABLE)
        }
        if (isMovable) {
            modifiers = ModelModifier.set(modifiers, ModelModifier.IS_MOVABLE)
        }
        if (isRemovable) {
            modifiers = ModelModifier.set(modifiers, ModelModifier.IS_REMOVABLE)
        }
        if (isRenameable) {
            modifiers = ModelModifier.set(modifiers, ModelModifier.IS_RENAMEABLE)
        }

        if (isReplaceable) {
            modifiers = ModelModifier.set(modifiers, ModelModifier.IS_REPLACEABLE)
        }
    }

    open fun isCollapsed(): Boolean = ModelModifier.isCollapsed(modifiers)

    open fun isCopyable(): Boolean = ModelModifier.isCopyable(modifiers)

    open fun isEditable(): Boolean = ModelModifier.isEditable(modifiers)

    open fun isMovable(): Boolean = ModelModifier.isMovable(modifiers)

    open fun isDummy(): Boolean = ModelModifier.isDummy(modifiers)

    open fun isNotDummy(): Boolean = isDummy().not()

    open fun isRemovable(): Boolean = ModelModifier.isRemovable(modifiers)

    open fun isReplaceable(): Boolean = ModelModifier.isReplaceable(modifiers)
}
