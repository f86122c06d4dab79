package com.miviza.app.model

import com.miviza.api.project.ProjectInfo
import org.pritalor.api.redux.Action

/**
 * Stores a changed project info, then reads the project infos again.
 */
data class UpdateProjectInfo(val projectInfo: ProjectInfo) : Action
