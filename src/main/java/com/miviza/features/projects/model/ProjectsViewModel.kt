/*
 * Keeps the projects screen's list in step with the app store. On construction it subscribes a
 * listener that replaces projectInfos with the sorted state list on every store update.
 * updateProjectInfos instead sets a list ordered by ProjectManager for a given sort mode. Delete
 * and activate calls go straight to ProjectManager, and dismiss ends the store subscription.
 */
package com.miviza.features.projects.model

import androidx.lifecycle.ViewModel
import com.miviza.api.project.ProjectInfo
import com.miviza.api.project.SortMode
import com.miviza.app.model.FlxAppState
import com.miviza.app.model.FlxAppStore
import com.miviza.features.projects.logic.ProjectManager
import org.pritalor.api.model.ModelObservable
import org.pritalor.api.redux.Action
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProjectsViewModel : ViewModel(), KoinComponent {

    val projectInfos = ModelObservable<List<ProjectInfo>>()

    private val appStore: FlxAppStore by inject()
    private val projectManager: ProjectManager by inject()

    /**
     * Each store update replaces the list with the state's projectInfos, in the order last chosen
     * (ProjectInfo.sortMode), and ignores the action.
     */
    private val observer = { state: FlxAppState, _: Action -> projectInfos.set(state.projectInfos.sorted())}
    /**
     * Runs during construction, so observer must be declared above it, because properties
     * initialize in declaration order.
     */
    private val subscription = appStore.subscriber.invoke(observer)

    /**
     * Later store updates keep this sort mode.
     */
    fun updateProjectInfos(sortMode: SortMode) {
        projectInfos.set(projectManager.getOrderedProjectList(sortMode))
    }

    fun deleteProject(projectInfo: ProjectInfo) {
        projectManager.deleteProject(projectInfo)
    }

    fun activateProject(projectInfo: ProjectInfo) {
        projectManager.openProject(projectInfo)
    }

    fun dismiss() {
        // Must pass the same lambda instance that was subscribed, and onCleared isn't overridden,
        // so only this call ends the subscription.
        subscription.unsubscriber.invoke(observer)
    }
}
