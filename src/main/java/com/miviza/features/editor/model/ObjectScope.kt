/*
 * Defines a Scope subtype whose owner must be an ObjectModel, with no further behaviour.
 */
package com.miviza.features.editor.model

import com.miviza.model.program.`object`.ObjectModel

class ObjectScope(
    parentScope: Scope,
    ownerModel: ObjectModel) : Scope(parentScope, ownerModel)
