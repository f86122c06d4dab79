/*
 * Provides an edit action whose target check rejects every model.
 */
package com.miviza.model.program.action

import com.miviza.api.action.EditAction
import com.miviza.api.model.Model

object NoopEditAction : EditAction {
    override fun isTarget(model: Model): Boolean = false
}
