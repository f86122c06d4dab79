package com.miviza.model.program.action

import com.miviza.api.action.EditAction
import com.miviza.api.model.Model

/**
 * A base class for [EditAction]s that can target [FormModel]s.
 * @property targetModelId Unique ID of the target model.
 */
abstract class FormModelAction(private val targetModelId: Int) : EditAction {

    /**
     * Targets by uid equality alone; the model's type and content are never compared.
     */
    override fun isTarget(model: Model): Boolean = (model.uid == targetModelId)
}
