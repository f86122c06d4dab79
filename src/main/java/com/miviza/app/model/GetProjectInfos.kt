package com.miviza.app.model

import org.pritalor.api.redux.Action

/**
 * Reads the project infos from the database; they arrive as [NotifyProjectInfosUpdated].
 */
object GetProjectInfos : Action
