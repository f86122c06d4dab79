/*
 * Builds and shows a bottom-sheet dialog for creating a project, then hands the entered data to
 * ProjectManager. show() inflates the layout and wires every listener each time it runs, and
 * dismiss() depends on that first run because only onCreate assigns the dialog field. The template
 * spinner stores its choice in selectedTemplate and prefills the name field. The name watcher
 * keeps the create button enabled only for names the manager reports as VALID. A blank template
 * builds a ProjectInfo directly, and any other template imports its file from the app's assets.
 */
package com.miviza.features.projects.view

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import androidx.core.content.res.ResourcesCompat
import com.miviza.R
import com.miviza.api.project.ProjectInfo
import com.miviza.api.project.ProjectNameValidity
import com.miviza.api.project.ProjectType
import com.miviza.app.databinding.BottomSheetNewProjectBinding
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.projects.model.ProjectTemplateSpec
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pritalor.api.util.TextChangeObserver

class NewProjectBottomSheet(
    private val projectsFragment: ProjectsFragment,
    private val projectManager: ProjectManager
) {

    /**
     * Assigned only in onCreate, so calling dismiss() before show() throws because this lateinit
     * is still unset.
     */
    private lateinit var dialog: Dialog
    private lateinit var nameEditText: EditText
    private lateinit var descriptionEditText: EditText
    private lateinit var createButton: ImageButton
    private lateinit var projectTemplateSpinner: Spinner

    /**
     * Starts as BLANK and is replaced whenever the spinner reports a selection; createProject
     * branches on it.
     */
    private var selectedTemplate = ProjectTemplateSpec.BLANK

    private fun onCreate() {
        val activity = projectsFragment.requireActivity()
        val binding = BottomSheetNewProjectBinding.inflate(activity.layoutInflater)

        binding.buttonCancelEdit.setOnClickListener { dismiss() }

        createButton = binding.buttonCreateProject
        nameEditText = binding.editTextProjectName
        descriptionEditText = binding.editTextProjectDescription
        projectTemplateSpinner = binding.spinnerProjectTemplate

        // The button stays disabled until the name watcher below sees a VALID name.
        projectsFragment.setViewEnabled(createButton, false)

        val templates = ProjectTemplateSpec.values()
        // Spinner positions follow the enum's declaration order, so onItemSelected can index
        // templates directly with position.
        val items = templates.map { it.templateName }.toTypedArray()
        val adapter = ArrayAdapter(activity, R.layout.spinner_item, items)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        projectTemplateSpinner.adapter = adapter
        projectTemplateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedTemplate = templates[position]
                // For example, choosing BLANK puts My Project in the field, while any other
                // template uses its own templateName; setText fires the name watcher, which
                // revalidates the new text.
                val text = when(selectedTemplate) {
                    ProjectTemplateSpec.BLANK -> "My Project"
                    else -> selectedTemplate.templateName
                }
                nameEditText.setText(text)
                nameEditText.setSelectAllOnFocus(true)
                nameEditText.selectAll()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        createButton.setOnClickListener {
            dismiss()
            createProject()
        }

        // Runs on each edit: a result other than VALID disables the button and shows the string
        // resource from validity.description with a red error icon, while VALID clears the error.
        nameEditText.addTextChangedListener(
            TextChangeObserver { text ->
                val validity: ProjectNameValidity = projectManager.validateProjectName(text)
                val enabled = (validity == ProjectNameValidity.VALID)

                projectsFragment.setViewEnabled(createButton, enabled)

                if (enabled) {
                    nameEditText.error = null
                } else {
                    val message = activity.resources.getString(validity.description)
                    val icon = ResourcesCompat.getDrawable(
                        activity.resources,
                        R.drawable.ic_error_outline_red_24dp,
                        activity.theme
                    )

                    nameEditText.setError(message, icon)
                }
            }
        )

        dialog = projectsFragment.showBottomSheetDialog(binding.getRoot(), null) as Dialog
    }

    private fun createProject() {
        dismiss()
        projectsFragment.showProgressIndicator()

        when(selectedTemplate) {
            ProjectTemplateSpec.BLANK -> {
                // The uid is the current epoch milliseconds, and createdDate and updatedDate get
                // the same moment.
                val info = ProjectInfo(
                    uid = System.currentTimeMillis(),
                    type = ProjectType.PROGRAM,
                    name = nameEditText.text.toString(),
                    description = descriptionEditText.text.toString(),
                    tags = emptyList(),
                    createdDate = Date(),
                    updatedDate = Date()
                )

                // The creation call runs in a coroutine on GlobalScope, so it is not bound to this
                // sheet's or the fragment's lifecycle.
                GlobalScope.launch {
                    projectManager.createProject(info)
                }
            }
            else -> {
                GlobalScope.launch {
                    val name = nameEditText.text.toString()
                    val description = descriptionEditText.text.toString()

                    val activity = projectsFragment.requireActivity()
                    // templateFile is a path inside the app's assets; the opened stream is passed
                    // to import together with the typed name and description.
                    val inputStream = activity.assets.open(selectedTemplate.templateFile)

                    projectManager.import(inputStream, name, description)
                }
            }
        }
    }

    fun dismiss() {
        projectsFragment.hideKeyboard()
        dialog.dismiss()
    }

    /**
     * Each call rebuilds the layout and listeners and replaces dialog with a new one.
     */
    fun show(){
        onCreate()
    }
}
