/*
 * Receives each change of the active project, which may be null.
 */
package com.miviza.features.projects.logic

import com.miviza.api.project.Project

interface ProjectObserver {

    fun onActiveProjectChanged(project: Project?)

}
