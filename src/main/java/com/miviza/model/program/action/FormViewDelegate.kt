package com.miviza.model.program.action

import com.miviza.model.program.FormModel

/**
 * Lets a form view push its edits back into the matching FormModel.
 */
interface FormViewDelegate {

    /**
     * Called when a view has been updated and its model should be updated
     * as well.
     */
    fun onModelUpdated(formModel: FormModel<*>)
}
