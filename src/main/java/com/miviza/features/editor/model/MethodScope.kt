/*
 * Defines a Scope subtype that adds nothing to Scope; only its class tells it apart.
 */
package com.miviza.features.editor.model

import com.miviza.model.program.FormModel

class MethodScope(
    parentScope: Scope,
    ownerModel: FormModel<*>
) : Scope(parentScope, ownerModel)
