/*
 * Builds and shows a bottom-sheet dialog for editing a project's name and description, or for
 * naming a copy of the project when isCopyProject is set. show() inflates the views and opens the
 * dialog, and the lateinit fields are assigned only there, so dismiss() must not run before
 * show(). Every edit to the name or description revalidates the name through ProjectManager and
 * enables saving only for a VALID result. Saving closes the sheet and then either updates the
 * existing project or asks ProjectManager to copy it under a new ProjectInfo.
 */
package com.miviza.features.projects.view

import android.app.Dialog
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.miviza.R
import com.miviza.api.project.ProjectInfo
import com.miviza.api.project.ProjectNameValidity
import com.miviza.app.databinding.BottomSheetProjectInfoEditorBinding
import com.miviza.features.projects.logic.ProjectManager
import java.util.Date
import org.pritalor.api.util.TextChangeObserver

class ProjectInfoEditor(
    private val projectsFragment: ProjectsFragment,
    private val projectInfo: ProjectInfo,
    private val projectManager: ProjectManager,
    private val isCopyProject: Boolean = false
) {
    /**
     * Assigned at the end of onCreate from the dialog that the fragment shows.
     */
    private lateinit var dialog: Dialog

    private lateinit var saveButton: ImageButton
    private lateinit var nameEditText: EditText
    private lateinit var descriptionEditText: EditText
    private lateinit var titleTextView: TextView

    private fun onCreate() {
        val context = projectsFragment.requireActivity()
        val binding = BottomSheetProjectInfoEditorBinding.inflate(context.layoutInflater)

        binding.buttonCancelEdit.setOnClickListener {
            dismiss()
        }

        saveButton = binding.buttonSaveChanges
        nameEditText = binding.editTextProjectName
        descriptionEditText = binding.editTextProjectDescription
        titleTextView = binding.textViewTitleEditProjectInfo

        val resources = context.resources
        // A copy gets a suffix on its name, so "Demo" starts as "Demo - copy".
        val name = if (isCopyProject) {
            "${projectInfo.name} - copy"
        } else {
            projectInfo.name
        }

        val title = resources.getString(
            if (isCopyProject) {
                R.string.title_edit_copy_project
            } else {
                R.string.title_edit_project_info
            }
        )

        nameEditText.setText(name)
        descriptionEditText.setText(projectInfo.description)
        titleTextView.text = title
        // Save starts disabled even when the preset name is valid; it is enabled only after a text
        // change passes validation.
        projectsFragment.setViewEnabled(saveButton, false)

        // The sheet is dismissed first, and saveChanges reads the field values afterwards.
        saveButton.setOnClickListener {
            dismiss()
            saveChanges()
        }

        // For an invalid name, the error text comes from the description resource of the validity
        // value and is shown with a red error icon.
        nameEditText.addTextChangedListener(TextChangeObserver { name ->
            val validity = projectManager.validateProjectName(name)
            val isValid = validity == ProjectNameValidity.VALID

            projectsFragment.setViewEnabled(saveButton, isValid)

            if (isValid) {
                nameEditText.error = null
            } else {
                val description = context.resources.getString(validity.description)
                val icon = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_error_outline_red_24dp,
                    context.theme
                )
                nameEditText.setError(description, icon)
            }
        })

        // Editing the description revalidates the current name, so saving after changing only the
        // description still needs a valid name.
        descriptionEditText.addTextChangedListener(TextChangeObserver { _ ->
            val validity = projectManager.validateProjectName(nameEditText.text.toString())
            val isValid = validity == ProjectNameValidity.VALID
            projectsFragment.setViewEnabled(saveButton, isValid)
        })

        dialog = projectsFragment.showBottomSheetDialog(binding.root, null) as Dialog
    }

    private fun saveChanges() {
        val name = nameEditText.text.toString()
        val description = descriptionEditText.text.toString()
        // Tags are not edited here; they are kept as they are.
        val tags = projectInfo.tags

        // In edit mode the original is copied with the new texts and a fresh updated date, keeping
        // its uid, type and created date.
        if (!isCopyProject) {
            projectManager.updateProjectInfo(
                projectInfo.copy(
                    name = name,
                    description = description,
                    tags = tags,
                    updatedDate = Date()
                )
            )
        } else {
            // A copy gets the current time in milliseconds as its first argument, and the same
            // Date is passed for both trailing date arguments.
            val date = Date()
            val copyInfo = ProjectInfo(
                System.currentTimeMillis(),
                projectInfo.type,
                name,
                description,
                tags,
                date,
                date
            )
            projectManager.copyProject(projectInfo, copyInfo)
        }
    }

    /**
     * Hides the soft keyboard before closing the sheet. It needs show() to have run first, because
     * dialog is lateinit.
     */
    fun dismiss() {
        projectsFragment.hideKeyboard()
        dialog.dismiss()
    }

    /**
     * Each call builds a new sheet and replaces the stored dialog and views.
     */
    fun show() {
        onCreate()
    }
}
