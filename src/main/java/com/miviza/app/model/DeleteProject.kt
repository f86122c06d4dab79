package com.miviza.app.model

import com.miviza.api.project.ProjectInfo
import org.pritalor.api.redux.Action

/**
 * Deletes a project's info, then reads the project infos again.
 */
data class DeleteProject(val projectInfo: ProjectInfo) : Action
