/*
 * Project action that carries the ProjectInfo a delete refers to.
 */
package com.miviza.features.projects.model

import com.miviza.api.project.ProjectInfo

data class DeleteProjectAction(val projectInfo: ProjectInfo) : ProjectAction()
