/*
 * Base for model objects identified by an Int uid. visit runs the action on this model first and
 * then hands it to visitChildren. Traversal is therefore pre-order, and it reaches only the
 * children that subclasses pass along.
 */
package com.miviza.api.model

import org.pritalor.api.model.ModelObject

abstract class Model(
    @Transient
    override val uid: Int
) : ModelObject<Int> {

    fun getUidValue(): Int = uid

    fun getUidInteger(): Int? = getUidValue()

    fun visit(action: (model: Model) -> Unit) {
        action.invoke(this)
        visitChildren(action)
    }

    protected open fun visitChildren(action: (model: Model) -> Unit) {
        // For subclasses to override
    }
}
