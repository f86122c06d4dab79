/*
 * Sealed base for project actions, so its subclasses must share this package and module.
 */
package com.miviza.features.projects.model

import org.pritalor.api.redux.Action

sealed class ProjectAction : Action
