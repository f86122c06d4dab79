package com.miviza.features.resources.model

import com.miviza.api.model.Model
import org.pritalor.api.redux.Action

/**
 * An abstract super class for [Action] implementations that target a model by its uid.
 */
public abstract class ResourceAction(
    private val targetResourceId: Int
) : Action {

    /**
     * Matches on uid alone, so any Model with that uid counts as the target.
     */
    public fun isTarget(resource: Model): Boolean {
        return resource.uid == targetResourceId
    }
}
