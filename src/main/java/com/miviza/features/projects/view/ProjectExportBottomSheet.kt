/*
 * Shows a bottom sheet where the user picks a ZIP file name for one project, previews and copies
 * the target path, and exports the project through ProjectManager. show() must come first: it runs
 * onCreate, which inflates the layout, wires the listeners and assigns the lateinit views and the
 * dialog that every other method reads. Saving closes the sheet, then exports under the typed
 * name. On success, a dialog reports the path and can pass the ZIP to a share chooser through
 * FileProvider. On each edit, isValidFileName decides whether the save and copy buttons are
 * enabled.
 */
package com.miviza.features.projects.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import com.miviza.R
import com.miviza.api.project.ProjectInfo
import com.miviza.api.util.isValidFileName
import com.miviza.api.util.toFileName
import com.miviza.app.databinding.BottomSheetExportProjectBinding
import com.miviza.features.projects.logic.ProjectManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File

import org.pritalor.api.util.TextChangeObserver

class ProjectExportBottomSheet(
    private val projectsFragment: ProjectsFragment,
    private val projectInfo: ProjectInfo,
    private val projectManager: ProjectManager,
    private val outputDirectory: File
) {
    /**
     * Assigned only at the end of onCreate, so calling dismiss() before show() throws, as Kotlin
     * does for any uninitialized lateinit property.
     */
    private lateinit var dialog: Dialog
    private lateinit var saveButton: ImageButton
    private lateinit var fileNameEditText: EditText
    private lateinit var pathTextView: TextView
    private lateinit var copyPathButton: Button

    private fun onCreate() {
        val activity = projectsFragment.requireActivity()
        val binding = BottomSheetExportProjectBinding.inflate(activity.layoutInflater)

        binding.buttonCancelEdit.setOnClickListener {
            dismiss()
        }

        saveButton = binding.buttonExportProject
        fileNameEditText = binding.editTextZipFileName
        pathTextView = binding.textViewPath
        copyPathButton = binding.buttonCopyFilePath

        val name = projectInfo.name

        fileNameEditText.setText(name)
        // For example, outputDirectory "/data/out" and name "Demo" give "/data/out/Demo.zip". The
        // name passes through toFileName, as the export does.
        pathTextView.text = "${outputDirectory.absolutePath}${File.separator}${name.toFileName()}.zip"
        // The save button starts out enabled or disabled from the project's own name. The copy
        // button keeps its layout state until the first edit.
        projectsFragment.setViewEnabled(saveButton, isValidFileName(name))

        saveButton.setOnClickListener {
            // Closing the sheet runs first, so the export and its result dialog happen after the
            // sheet is gone, on the same click.
            dismiss()
            exportProject()
        }

        copyPathButton.setOnClickListener {
            doCopyClipboard()
        }

        // Revalidates the file name and refreshes the shown path on every edit
        fileNameEditText.addTextChangedListener(TextChangeObserver {
            val isValidFileName = isValidFileName(it)
            projectsFragment.setViewEnabled(saveButton, isValidFileName)

            // Validity is judged on the raw text, but the shown path uses the toFileName form. The
            // preview can therefore differ from what was typed.
            val validIdentifier = it.toFileName()
            pathTextView.text = "${outputDirectory.absolutePath}${File.separator}$validIdentifier.zip"
            copyPathButton.isEnabled = isValidFileName

            if (isValidFileName) {
                fileNameEditText.error = null
            } else {
                val message = activity.resources.getString(R.string.error_invalid_zip_file_name)
                val errorIcon = ResourcesCompat.getDrawable(
                    activity.resources,
                    R.drawable.ic_error_outline_red_24dp,
                    activity.theme
                )
                fileNameEditText.setError(message, errorIcon)
            }
        })

        dialog = projectsFragment.showBottomSheetDialog(binding.root, null)
    }

    internal fun doShareFile(zipFile: File) {
        val intent = Intent(Intent.ACTION_SEND)
        // For a missing file, the intent is built but never started, so the user sees nothing.
        if (zipFile.exists()) {
            val activity = projectsFragment.requireActivity()
            val title = activity.resources.getString(R.string.text_sharing_flx_applet_project)
            // The authority string has to match a FileProvider authority registered for the app,
            // or getUriForFile throws.
            val zipUri = FileProvider.getUriForFile(activity, "com.miviza.provider", zipFile)

            intent.type = "application/zip"
            intent.putExtra(Intent.EXTRA_STREAM, zipUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, "FLX applet project: ${projectInfo.name}")
            activity.startActivity(Intent.createChooser(intent, title))
        }
    }

    private fun doCopyClipboard() {
        val clipboard = projectsFragment.requireActivity().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager

        // This builds the same name as the preview, but joins it to outputDirectory.toString()
        // rather than absolutePath. A relative directory therefore yields a relative path here.
        val validIdentifier = fileNameEditText.text.toString().toFileName()

        val clipData = ClipData.newPlainText(
            "Project ZIP filepath",
            "${outputDirectory.toString()}${File.separator}$validIdentifier.zip"
        )
        clipboard.setPrimaryClip(clipData)
        MaterialAlertDialogBuilder(projectsFragment.requireContext(), R.style.AlertDialogTheme).apply {
            setTitle(R.string.title_zip_filepath_copied)
            setMessage(R.string.text_filepath_copied_to_clipboard)
            setIcon(R.drawable.icx_export_project_24dp)
            show()
        }
    }

    private fun exportProject() {
        val zipFileName = fileNameEditText.text.toString()
        // The raw typed text is passed, not its toFileName form. A null result skips the success
        // dialog entirely.
        val zipFile = projectManager.exportProject(projectInfo, outputDirectory, zipFileName)

        zipFile?.let {
            val message = projectsFragment.getString(
                R.string.text_project_exported,
                it.absolutePath
            )

            MaterialAlertDialogBuilder(projectsFragment.requireContext(), R.style.AlertDialogTheme).apply {
                setTitle(R.string.title_project_export_succeeded)
                setMessage(message)
                setIcon(R.drawable.icx_export_project_24dp)
                // it is the exported ZIP returned above, so sharing sends exactly the file the
                // message names.
                setPositiveButton(R.string.action_share_exported_project) { _, _ ->
                    doShareFile(it)
                    dismiss()
                }
                show()
            }
        }
    }

    fun dismiss() {
        projectsFragment.hideKeyboard()
        dialog.dismiss()
    }

    fun show() {
        // Each call inflates a fresh layout and dialog, replacing the views and dialog kept from
        // any earlier call.
        onCreate()
    }
}
