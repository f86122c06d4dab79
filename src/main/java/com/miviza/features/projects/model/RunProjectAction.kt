/*
 * Project action that carries the ProjectInfo a run refers to.
 */
package com.miviza.features.projects.model

import com.miviza.api.project.ProjectInfo

data class RunProjectAction(val projectInfo: ProjectInfo) : ProjectAction()
