/*
 * Shows the user's projects in a list and sends each project action to a bottom sheet, the project
 * manager or the view model: open, create, import, export, copy, edit, delete and pinning a
 * shortcut. Once the views are bound, the fragment observes the view model's project list, and
 * each emission refreshes the adapter, the sort menu items and the empty-state text. Import and
 * save run in GlobalScope coroutines that switch back to the main thread to update the progress
 * indicator and snackbars. Import takes two round trips, a storage permission request and then a
 * zip picker, and both use the same request code. Opening a different project while the active one
 * has changes first asks whether to save it, then navigates to the program editor.
 */
package com.miviza.features.projects.view

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miviza.R
import com.miviza.api.project.Project
import com.miviza.api.project.ProjectInfo
import com.miviza.api.project.SortMode
import com.miviza.app.Configuration
import com.miviza.app.databinding.ProjectsFragmentBinding
import com.miviza.app.logic.PurchasesManager
import com.miviza.features.executor.view.RuntimeActivity
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.projects.model.ProjectsViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.pritalor.api.animation.ViewAnimation
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.extension.observe
import org.pritalor.api.view.ConfirmationBottomSheet
import org.pritalor.api.view.ToolBarFragment
import org.pritalor.api.widget.RecyclerViewMargin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class ProjectsFragment : ToolBarFragment<ProjectsFragmentBinding>() {

    /**
     * Supplies the sorted project list that drives the screen and performs project activation and
     * deletion.
     */
    internal val viewModel by viewModel<ProjectsViewModel>()

    internal val projectManager: ProjectManager by inject()

    private val purchasesManager: PurchasesManager by inject()

    /**
     * Dismissed before a project is opened, edited, copied, deleted or exported; the ?. call skips
     * dismissal while it is null.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    private lateinit var adapter: ProjectInfoAdapter

    private lateinit var addProjectFab: FloatingActionButton

    private lateinit var importProjectFab: FloatingActionButton

    private lateinit var newProjectFab: FloatingActionButton

    private lateinit var recyclerView: RecyclerView

    private lateinit var noProjectsTextView: TextView

    internal lateinit var progressIndicator: CircularProgressIndicator

    /**
     * Set by doOpenProject to the last project the user chose to open.
     */
    private var projectInfo: ProjectInfo? = null

    /**
     * Whether the add FAB is expanded into the import and new-project FABs; every FAB click flips
     * it through the value rotateView returns.
     */
    private var isFabRotated: Boolean = false

    /**
     * Starts as updated-date descending, but onResume resets it to created-date descending before
     * the first load.
     */
    private var sortMode = SortMode.UPDATED_DATE_DESCENDING

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProjectsFragmentBinding =
            ProjectsFragmentBinding.inflate(inflater, container, false)

    override fun getMenuRes(): Int? = R.menu.projects_fragment_menu

    override fun getToolBar(): MaterialToolbar = binding.toolbar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the zip picker result is handled. A cancelled pick or missing data shows the import
        // error, while an OK result whose data URI is null does nothing.
        when (requestCode) {
            REQUEST_PICK_ZIP_FILE -> {
                if (data != null && resultCode == Activity.RESULT_OK) {
                    data.data?.let {
                        doImportProject(it)
                    }
                } else {
                    showSnackbar(R.string.error_failed_to_import_project)
                }
            }
        }
    }

    /**
     * Turns the URI into a File. If that file exists on disk, it is imported by path; otherwise
     * the URI itself goes to the project manager, so content URIs whose path is not a real file
     * still import.
     */
    private fun doImportProject(fileUri: Uri) {

        val file = when (fileUri.scheme) {
            "content" -> File(fileUri.path!!)
            "file" -> fileUri.toFile()
            else -> fileUri.toFile()
        }

        // Shown here on the main thread and hidden only inside the coroutine's main-thread block,
        // after the import returns.
        progressIndicator.show()

        GlobalScope.launch(Dispatchers.IO) {
            // A null ProjectInfo from either import overload counts as failure and leads to the
            // error snackbar.
            val projectInfo = if (file.exists()) {
                projectManager.import(file)
            } else {
                projectManager.import(fileUri)
            }

            withContext(Dispatchers.Main) {
                progressIndicator.hide()

                if (projectInfo != null) {
                    val message = getString(R.string.text_succeeded_to_import_file, projectInfo.name)
                    showSnackbar(message)
                } else {
                    showSnackbar(R.string.error_failed_to_import_project)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each sort item toggles direction within its own key; coming from the other key it starts
        // fresh. For example, from CREATED_DATE_DESCENDING, the date item gives
        // UPDATED_DATE_DESCENDING, and a second tap gives UPDATED_DATE_ASCENDING.
        return when (item.itemId) {
            R.id.action_sort_alpha -> {
                sortMode = when (sortMode) {
                    SortMode.NAME_ASCENDING -> SortMode.NAME_DESCENDING
                    SortMode.NAME_DESCENDING -> SortMode.NAME_ASCENDING
                    else -> SortMode.NAME_ASCENDING
                }
                doSortProjectInfos(sortMode)
            }
            R.id.action_sort_by_datetime -> {
                sortMode = when (sortMode) {
                    SortMode.UPDATED_DATE_ASCENDING -> SortMode.UPDATED_DATE_DESCENDING
                    SortMode.UPDATED_DATE_DESCENDING -> SortMode.UPDATED_DATE_ASCENDING
                    else -> SortMode.UPDATED_DATE_DESCENDING
                }
                doSortProjectInfos(sortMode)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSetupOptionsMenu(menu: Menu) {
        // Reads the lateinit adapter, so it depends on onSetupViewBindings having run; an empty
        // list disables both sort items.
        val isProjectInfoListNotEmpty = adapter.itemCount > 0
        setMenuItemEnabled(R.id.action_sort_alpha, isProjectInfoListNotEmpty)
        setMenuItemEnabled(R.id.action_sort_by_datetime, isProjectInfoListNotEmpty)
    }

    override fun onSetupToolBar(toolBar: Toolbar) {
        toolBar.setNavigationIcon(R.drawable.ic_menu_white_24dp)
    }

    override fun onSetupViewBindings(binding: ProjectsFragmentBinding) {
        adapter = ProjectInfoAdapter(requireContext(), this)
        // Stable ids let the RecyclerView keep item views matched to projects when
        // updateProjectInfos reorders the list.
        adapter.setHasStableIds(true)

        recyclerView = binding.projectsRecyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(RecyclerViewMargin(16))
            adapter = this@ProjectsFragment.adapter
        }

        addProjectFab = binding.fabAddProject
        importProjectFab = binding.fabImportProject
        newProjectFab = binding.fabNewProject

        // The two secondary FABs are prepared here so the add FAB can later reveal them with
        // showFab.
        ViewAnimation.initFab(importProjectFab)
        ViewAnimation.initFab(newProjectFab)

        progressIndicator = binding.progressIndicator

        addProjectFab.setOnClickListener {
            isFabRotated = ViewAnimation.rotateView(addProjectFab, !isFabRotated)

            if (isFabRotated) {
                // Stacks the import FAB at the larger offset, above the new-project FAB.
                ViewAnimation.showFab(importProjectFab, -120f)
                ViewAnimation.showFab(newProjectFab, -64f)
            } else {
                ViewAnimation.hideFab(importProjectFab)
                ViewAnimation.hideFab(newProjectFab)
            }
        }

        importProjectFab.setOnClickListener {
            // Both secondary FABs collapse the menu before acting, which keeps isFabRotated in
            // step with the add FAB's rotation.
            isFabRotated = ViewAnimation.rotateView(addProjectFab, !isFabRotated)
            ViewAnimation.hideFab(importProjectFab)
            ViewAnimation.hideFab(newProjectFab)

            // Import is allowed only when the purchases manager permits it; otherwise the user is
            // told and pointed to the store destination.
            if (purchasesManager.isProjectImportEnabled) {
                doImportProject()
            } else {
                showFeatureDisabledInformation(
                        R.string.title_feature_disabled,
                        R.string.text_project_import_feature_disabled,
                        R.id.action_nav_projects_to_nav_store
                )
            }
        }

        newProjectFab.setOnClickListener {
            isFabRotated = ViewAnimation.rotateView(addProjectFab, !isFabRotated)
            ViewAnimation.hideFab(importProjectFab)
            ViewAnimation.hideFab(newProjectFab)

            // Creation is allowed only below the configured limit. With a limit of 5 and 5
            // existing projects, 5 < 5 is false, so the limit notice appears instead.
            if (projectManager.projectCount < Configuration.maxProjectsCount) {
                doCreateNewProject()
            } else {
                showFeatureDisabledInformation(
                        R.string.title_feature_disabled,
                        R.string.text_project_count_limited,
                        R.id.action_nav_projects_to_nav_store
                )
            }
        }

        noProjectsTextView = binding.textViewNoProjectsNotification

        // Every emission, from onResume, a sort or a delete, goes through onUpdateProjectInfos.
        observe(viewModel.projectInfos) { projectInfos ->
            onUpdateProjectInfos(projectInfos)
        }
    }

    private fun onUpdateProjectInfos(projectInfos: List<ProjectInfo>) {
        // Hides the indicator because each list emission ends whatever load showed it.
        hideProgressIndicator()
        adapter.updateProjectInfos(projectInfos)

        val isProjectInfoListNotEmpty = projectInfos.isNotEmpty()
        // Repeats the onSetupOptionsMenu check, so the sort items follow the list as it empties or
        // fills after the menu was built.
        setMenuItemEnabled(R.id.action_sort_alpha, isProjectInfoListNotEmpty)
        setMenuItemEnabled(R.id.action_sort_by_datetime, isProjectInfoListNotEmpty)
        noProjectsTextView.isVisible = projectInfos.isEmpty()
    }

    override fun onDestroyView() {
        // Detaching the adapter before super lets the destroyed view hierarchy drop its reference
        // to the adapter.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen discards the user's chosen sort and reloads by created date,
        // newest first.
        sortMode = SortMode.CREATED_DATE_DESCENDING
        viewModel.updateProjectInfos(sortMode)
    }

    override fun onStop() {
        super.onStop()
        // Hides an indicator left showing by a coroutine that has not finished when the fragment
        // stops.
        hideProgressIndicator()
    }

    /**
     * Lets the adapter open the per-project action sheet, with the callback reporting back to the
     * caller.
     */
    internal fun doShowProjectActions(projectInfo: ProjectInfo, callback: BottomSheetCallback) {
        ProjectActionsBottomSheet(this, projectInfo, callback).show()
    }

    private fun doCreateNewProject() {
        NewProjectBottomSheet(this, projectManager).show()
    }

    private fun doSortProjectInfos(sortMode: SortMode): Boolean {
        viewModel.updateProjectInfos(sortMode)
        // Returning true marks the menu event as consumed.
        return true
    }

    internal fun doPromptDeleteProject(projectInfo: ProjectInfo): Boolean {
        val message = resources.getString(R.string.text_delete_project, projectInfo.name)
        // Only the positive button deletes; cancelling does nothing.
        val action = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                doDeleteProject(projectInfo)
            }
        }

        ConfirmationBottomSheet(
                this,
                R.string.title_delete_project,
                message,
                R.string.action_cancel,
                R.string.action_delete,
                action
        ).show()
        return true
    }

    private fun doPromptSaveProject(currentProject: Project, projectToOpen: ProjectInfo): Boolean {
        val message = resources.getString(R.string.text_save_project, currentProject.info.name)
        // The positive button saves and then opens; any other button discards the changes and
        // opens directly.
        val action = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    showProgressIndicator()
                    GlobalScope.launch {
                        // Saves projectManager.activeProject, which is the project that
                        // doPrepareToOpenProject passes in as currentProject.
                        projectManager.saveProject(projectManager.activeProject)
                        withContext(Dispatchers.Main) {
                            showSnackbar(R.string.text_project_saved)
                            hideProgressIndicator()
                            doOpenProject(projectToOpen)
                        }
                    }
                }
                else -> doOpenProject(projectToOpen)
            }
        }

        ConfirmationBottomSheet(
                this,
                R.string.title_save_project,
                message,
                R.string.action_discard,
                R.string.action_save,
                action
        ).show()

        return true
    }

    private fun doDeleteProject(projectInfo: ProjectInfo) {
        // Dismisses any sheet first, then asks the view model to delete the project.
        bottomSheetDialog?.dismiss()
        onProjectInfoCollapsed()
        viewModel.deleteProject(projectInfo)
    }

    internal fun doPrepareToOpenProject(projectInfo: ProjectInfo): Boolean {

        // The save prompt appears only when there is an active project, it is a different project,
        // and it has changes. Reopening the active project, even with changes, goes straight to
        // doOpenProject.
        if (projectManager.hasActiveProject()) {
            if (projectManager.activeProject.info.uid != projectInfo.uid) {
                if (projectManager.activeProject.isChanged) {
                    return doPromptSaveProject(projectManager.activeProject, projectInfo)
                }
            }
        }

        return doOpenProject(projectInfo)
    }

    internal fun doOpenProject(projectInfo: ProjectInfo): Boolean {

        // Shows the indicator, then activates the project off the main thread before navigating.
        showProgressIndicator()
        bottomSheetDialog?.dismiss()
        this.projectInfo = projectInfo

        GlobalScope.launch {
            viewModel.activateProject(projectInfo)
            withContext(Dispatchers.Main) {
                // The editor receives the project uid under "key-project-id", the same key the
                // shortcut intent uses.
                val arguments = bundleOf(
                        "key-project-id" to projectInfo.uid
                )

                navigateTo(R.id.action_nav_projects_to_nav_program_editor, arguments)
                onProjectInfoCollapsed()
                hideProgressIndicator()
            }
        }

        return true
    }

    internal fun doEditProjectInfo(projectInfo: ProjectInfo): Boolean {
        bottomSheetDialog?.dismiss()
        ProjectInfoEditor(this, projectInfo, projectManager).show()
        return true
    }

    internal fun doCopyProject(projectInfo: ProjectInfo): Boolean {
        bottomSheetDialog?.dismiss()
        // Differs from doEditProjectInfo only by passing true as the editor's last argument.
        ProjectInfoEditor(this, projectInfo, projectManager, true).show()
        return true
    }

    private fun doImportProject() {
        val activity = requireActivity()

        try {
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE

            // When read access is missing, the permission is requested with the picker's request
            // code, and onRequestPermissionsResult then opens the picker. Any exception is printed
            // and otherwise ignored.
            if (ActivityCompat.checkSelfPermission(activity, permission) !=
                    PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(permission), REQUEST_PICK_ZIP_FILE)
            } else {
                dispatchPickZipFileIntent()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_PICK_ZIP_FILE -> {
                // An empty grantResults, as when the request is interrupted, is treated the same
                // as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchPickZipFileIntent()
                } else {
                    showSnackbar(R.string.error_no_permission_to_pick_a_zip_file)
                }
            }
            else -> {
                /* ignore */
            }
        }
    }

    private fun dispatchPickZipFileIntent() {
        // Any app that can supply application/zip content may answer, and the result returns
        // through onActivityResult under the same code.
        val mimeType = "application/zip"
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = mimeType
        startActivityForResult(intent, REQUEST_PICK_ZIP_FILE)
    }

    fun doCreateAppletShortcut(projectInfo: ProjectInfo) {

        val id = projectInfo.uid

        requireActivity().apply {
            // The launched RuntimeActivity gets the project uid, name and a full-screen flag as
            // extras.
            val intent = Intent(this, RuntimeActivity::class.java)
                    .setAction(Intent.ACTION_MAIN)
                    .putExtra("key-project-id", id)
                    .putExtra("key-applet-name", projectInfo.name)
                    .putExtra("key-is-full-screen", true)

            if (ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
                // The shortcut id is derived from the project uid, so pinning the same project
                // again reuses one id.
                val info = ShortcutInfoCompat.Builder(this, "flx_$id")
                        .setIntent(intent)
                        .setShortLabel(projectInfo.name)
                        .setLongLabel(projectInfo.name)
                        .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_shortcut))
                        .build()

                ShortcutManagerCompat.requestPinShortcut(this, info, null)
            } else {
                // Shown when the launcher cannot pin shortcuts; nothing is created.
                Toast.makeText(this, "Launcher does not support shortcut", Toast.LENGTH_LONG)
                        .show()
            }
        }
    }

    fun doExportProject(projectInfo: ProjectInfo) {
        // Exports go to an "exports" folder under the app's external files directory.
        val exportsDir = File(requireActivity().getExternalFilesDir(null), "exports")

        if (!exportsDir.exists()) {
            exportsDir.mkdirs()
        }

        // Checked again after mkdirs, so a folder that could not be created shows the export error
        // instead of opening the sheet.
        if (exportsDir.exists()) {
            bottomSheetDialog?.dismiss()

            ProjectExportBottomSheet(
                    this,
                    projectInfo,
                    projectManager,
                    exportsDir
            ).show()
        } else {
            showSnackbar(R.string.error_could_not_export_to_ext_files_dir)
        }
    }

    /**
     * Public wrapper over the indicator for callers outside this fragment.
     */
    fun showProgressIndicator() {
        progressIndicator.show()
    }

    internal fun hideProgressIndicator() {
        progressIndicator.hide()
    }

    /**
     * Called after opening or deleting a project; it deliberately does nothing.
     */
    fun onProjectInfoCollapsed() {
        // No implementation needed.
    }

    fun onProjectInfoExpanded() {
        // No implementation needed.
    }

    companion object {
        /**
         * Shared by the storage permission request and the zip picker, so both callbacks route on
         * one value.
         */
        const val REQUEST_PICK_ZIP_FILE = 0xF003
    }
}
