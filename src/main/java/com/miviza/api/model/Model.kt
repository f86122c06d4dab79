package com.miviza.api.model

import org.pritalor.api.model.ModelObject

/**
 * The uid field is transient, so serializers that skip transient fields omit it.
 */
abstract class Model(
    @Transient
    private val uid: Int
) : ModelObject {

    fun getUidValue(): Int = uid

    fun getUidInteger(): Int? = getUidValue()

    /**
     * Boxes the int uid, so the result is never null.
     */
    override fun getUid(): Any? = getUidInteger()

    /**
     * Pre-order: this model is visited before its children.
     */
    fun visit(action: (model: Model) -> Unit) {
        action.invoke(this)
        visitChildren(action)
    }

    protected open fun visitChildren(action: (model: Model) -> Unit) {
        // For subclasses to override
    }
}
