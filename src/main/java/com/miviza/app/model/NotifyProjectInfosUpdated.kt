package com.miviza.app.model

import com.miviza.api.project.ProjectInfo
import org.pritalor.api.redux.Action

/**
 * The project infos as read from the database.
 */
data class NotifyProjectInfosUpdated(val projectInfos: List<ProjectInfo>) : Action
