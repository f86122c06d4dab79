/*
 * Project action that carries the ProjectInfo an edit refers to.
 */
package com.miviza.features.projects.model

import com.miviza.api.project.ProjectInfo

data class EditProjectAction(val projectInfo: ProjectInfo) : ProjectAction()
