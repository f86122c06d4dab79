/*
 * Shows a bottom sheet from which the user picks or imports an image and hands it on as a form
 * component. show() builds a fresh binding, dialog, adapter and listeners on each call through the
 * private onCreate. A listed pick and both imports all wrap the ImageFileModel in an
 * ImageResourceComponent and pass it to the selection intent. The sheet is dismissed before the
 * component is delivered on a pick, and before the import even starts on an import.
 */
package com.miviza.extension.widget.view

import android.app.Dialog
import android.widget.Button
import android.widget.ImageButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.app.databinding.BottomSheetImageResourcePickerBinding
import com.miviza.extension.widget.model.component.ImageResourceComponent
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formpicker.FormPicker
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.resource.ImageFileModel

import org.pritalor.api.util.ValueCallback
import org.pritalor.api.widget.RecyclerViewMargin

/**
 * Picks come from the list adapter through ImageSelectionObserver into onImageSelected.
 */
@Suppress("Unused")
class ImageResourcePicker(
        editorFragment: EditorFragment,
        selectionIntent: FormComponentSelectionIntent) :
            FormPicker(editorFragment, selectionIntent),
            ImageSelectionObserver {

    private lateinit var adapter: ImageResourcesAdapter
    private lateinit var cancelButton: ImageButton
    private lateinit var imagesRecyclerView: RecyclerView
    private lateinit var importImageFromFileButton: Button
    private lateinit var importImageFromClipboardButton: Button

    private fun onCreate() {
        val binding = BottomSheetImageResourcePickerBinding.inflate(activity.layoutInflater)
        val view = binding.getRoot()
        // The returned view is cast to Dialog, which throws ClassCastException if
        // showBottomSheetDialog returns something else; dismiss and onImageSelected both close
        // this dialog.
        dialog = fragment.showBottomSheetDialog(view, null) as Dialog

        // The observer is this picker, so a tapped row lands in onImageSelected.
        adapter = ImageResourcesAdapter(editorFragment, projectManager, this)

        imagesRecyclerView = binding.recyclerViewImageResources
        imagesRecyclerView.setHasFixedSize(true)
        imagesRecyclerView.addItemDecoration(RecyclerViewMargin(8))
        imagesRecyclerView.layoutManager = LinearLayoutManager(context)
        imagesRecyclerView.adapter = adapter

        cancelButton = binding.buttonCancelPicker
        // Cancel only closes the sheet, so the selection intent is never called on this path.
        cancelButton.setOnClickListener {
            dismiss()
        }

        importImageFromFileButton = binding.buttonImportImageFromFile
        importImageFromFileButton.setOnClickListener {
            doImportImageFromFile()
        }

        importImageFromClipboardButton = binding.buttonImportImageFromClipboard
        importImageFromClipboardButton.setOnClickListener {
            doImportImageFromClipboard()
        }
    }

    private fun doImportImageFromFile() {
        // The sheet closes before the import, and the intent hears back only if the import's
        // callback fires with an image.
        dismiss()
        editorFragment.doImportImageFromFile(ValueCallback { model: ImageFileModel ->
            val component = ImageResourceComponent(model)
            selectionIntent.onComponentSelected(component) })
    }

    private fun doImportImageFromClipboard() {
        dismiss()
        editorFragment.doImportImageFromClipboard(ValueCallback { model: ImageFileModel ->
            val component = ImageResourceComponent(model)
            selectionIntent.onComponentSelected(component) })
    }

    fun dismiss() {
        // This acts on the dialog that onCreate stored, so it is meant to run after show().
        dialog.dismiss()
    }

    fun show() {
        // Each call inflates a new sheet and replaces every lateinit field, so calling show()
        // twice builds a second dialog.
        onCreate()
    }

    override fun onImageSelected(imageFileModel: ImageFileModel) {
        // The dialog closes before the component is delivered, the same order the import paths
        // use.
        dialog.dismiss()
        val component: FormComponent<*> = ImageResourceComponent(imageFileModel)
        selectionIntent.onComponentSelected(component)
    }
}
