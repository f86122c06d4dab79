package com.miviza.app.model

import com.miviza.api.project.ProjectInfo
import org.pritalor.api.redux.Action

/**
 * Stores a new project's info, then reads the project infos again.
 */
data class AddNewProject(val projectInfo: ProjectInfo) : Action
