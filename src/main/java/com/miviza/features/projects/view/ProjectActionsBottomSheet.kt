/*
 * Defines the per-project action sheet, which fills its list with six entries that each forward
 * the held ProjectInfo to a ProjectsFragment method. Adding an applet widget and exporting are
 * gated by PurchasesManager. When a check returns false, the entry instead shows feature-disabled
 * information with a navigation action to the store screen. The manager is resolved through Koin.
 */
package com.miviza.features.projects.view

import com.miviza.R
import com.miviza.api.project.ProjectInfo
import com.miviza.app.logic.PurchasesManager
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.view.ActionsBottomSheet
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProjectActionsBottomSheet(
    private val projectsFragment: ProjectsFragment,
    private val projectInfo: ProjectInfo,
    callback: BottomSheetCallback
) : ActionsBottomSheet(
        toolBarFragment = projectsFragment,
        callback = callback
    ), KoinComponent {

    /**
     * Resolved lazily by Koin on first access, which happens only when a gated entry is tapped.
     */
    private val purchasesManager: PurchasesManager by inject()

    /**
     * Each lambda runs when its entry is tapped and uses the projectInfo given at construction, so
     * the sheet acts on one project only.
     */
    override fun createActions() {
        action(
            icon = R.drawable.icx_project_open_white_24dp,
            textId =  R.string.action_open_project
        ) {
            projectsFragment.doPrepareToOpenProject(projectInfo)
        }

        action(
            icon = R.drawable.ic_edit_white_24dp,
            textId = R.string.action_edit_project_info
        ) {
            projectsFragment.doEditProjectInfo(projectInfo)
        }

        action(
            icon = R.drawable.ic_content_copy_white_24dp,
            textId = R.string.action_copy_project
        ) {
            projectsFragment.doCopyProject(projectInfo)
        }

        action(icon = R.drawable.ic_widgets_white_24dp, textId = R.string.action_add_applet_widget) {
            // Both gated entries share the title and the store navigation action and differ only
            // in their text resource.
            if (purchasesManager.isAddingAppletShortcutsEnabled()) {
                projectsFragment.doCreateAppletShortcut(projectInfo)
            } else {
                fragment.showFeatureDisabledInformation(
                    titleId = R.string.title_feature_disabled,
                    textId = R.string.text_applet_widget_feature_disabled,
                    actionId = R.id.action_nav_projects_to_nav_store
                )
            }
        }
        action(icon = R.drawable.ic_export_white_24dp, textId = R.string.action_export_project) {
            if (purchasesManager.isProjectExportEnabled()) {
                projectsFragment.doExportProject(projectInfo)
            } else {
                fragment.showFeatureDisabledInformation(
                    titleId = R.string.title_feature_disabled,
                    textId = R.string.text_project_export_feature_disabled,
                    actionId = R.id.action_nav_projects_to_nav_store
                )
            }
        }
        action(
            icon = R.drawable.ic_delete_white_24dp,
            textId = R.string.action_delete_project
        ) {
            projectsFragment.doPromptDeleteProject(projectInfo)
        }
    }
}
