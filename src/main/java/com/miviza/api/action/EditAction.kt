/*
 * An Action that can say whether it applies to a given Model.
 */
package com.miviza.api.action

import com.miviza.api.model.Model

import org.pritalor.api.redux.Action

interface EditAction : Action {
    fun isTarget(model: Model): Boolean
}
