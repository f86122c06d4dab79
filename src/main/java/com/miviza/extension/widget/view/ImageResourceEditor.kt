/*
 * Edits an image value in a bottom sheet that lists the project's images and has two import
 * buttons. Picking a listed image stores it in selectedImageFileModel and commits it at once,
 * because the sheet has no commit button or text field. Each import button closes the sheet first
 * and commits whatever image the fragment's import later hands back. Every commit path ends in
 * commitValue, which dispatches an UpdateImageFileValue keyed by the edited model's uid.
 */
package com.miviza.extension.widget.view

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miviza.app.databinding.BottomSheetImageResourceEditorBinding
import com.miviza.extension.widget.model.BitmapModel
import com.miviza.extension.widget.model.UpdateImageFileValue
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor
import com.miviza.model.program.resource.ImageFileModel

import org.pritalor.api.util.ValueCallback
import org.pritalor.api.widget.RecyclerViewMargin

/**
 * The image list's adapter reports picks back through the ImageSelectionObserver interface, which
 * is how a row tap reaches onImageSelected.
 */
@Suppress("Unused")
class ImageResourceEditor(
    val editorFragment: EditorFragment,
    valueModel: BitmapModel) :
        ValueEditor<ImageFileModel, BitmapModel, BottomSheetImageResourceEditorBinding>(editorFragment, valueModel),
                 ImageSelectionObserver {

    /**
     * Stays null until a row is picked, and commit and convertToValue throw IllegalStateException
     * through checkNotNull while it is null; import results skip this field entirely.
     */
    private var selectedImageFileModel: ImageFileModel? = null

    /* UI components */
    private lateinit var adapter: ImageResourcesAdapter
    private lateinit var imagesRecyclerView: RecyclerView
    private lateinit var importImageFromFileButton: Button
    private lateinit var importImageFromClipboardButton: Button

    override fun getCancelButton(binding: BottomSheetImageResourceEditorBinding): ImageButton {
        return binding.buttonCancelEdit
    }

    /**
     * A null commit button fits the flow, since a pick commits by itself with no confirm step.
     */
    override fun getCommitButton(binding: BottomSheetImageResourceEditorBinding): ImageButton? {
        return null
    }

    override fun getDeleteButton(binding: BottomSheetImageResourceEditorBinding): ImageButton {
        return binding.buttonDeleteForm
    }

    override fun getReplaceButton(binding: BottomSheetImageResourceEditorBinding): ImageButton {
        return binding.buttonReplaceForm
    }

    override fun getCopyButton(binding: BottomSheetImageResourceEditorBinding): ImageButton {
        return binding.buttonCopyForm
    }

    override fun getFormActionsButton(binding: BottomSheetImageResourceEditorBinding): ImageButton {
        return binding.buttonFormActions
    }

    /**
     * Without a text field, typed input never sets the value; only picks and imports do.
     */
    override fun getValueEditText(binding: BottomSheetImageResourceEditorBinding): EditText? {
        return null
    }

    override fun getTitleTextView(binding: BottomSheetImageResourceEditorBinding): TextView {
        return binding.textViewTitle
    }

    override fun createBinding(activity: Activity): BottomSheetImageResourceEditorBinding {
        return BottomSheetImageResourceEditorBinding.inflate(activity.layoutInflater)
    }

    override fun onCreate() {
        // The lines below read binding, fragment, projectManager and context, so the base setup
        // runs before them.
        super.onCreate()

        /* Configure UI components */
        adapter = ImageResourcesAdapter(fragment, projectManager, this)
        imagesRecyclerView = binding.recyclerViewImageResources
        // The list's size does not follow its contents, so adapter changes do not resize the
        // RecyclerView.
        imagesRecyclerView.setHasFixedSize(true)
        imagesRecyclerView.addItemDecoration(RecyclerViewMargin(8))
        imagesRecyclerView.layoutManager = LinearLayoutManager(context)
        imagesRecyclerView.adapter = adapter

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
        // The sheet closes before the import starts, and the commit happens later in the callback,
        // only if the import returns an image.
        dismiss()
        editorFragment.doImportImageFromFile(ValueCallback { imageFileModel ->
            commitValue(imageFileModel)
        })
    }

    private fun doImportImageFromClipboard() {
        // Same order as the file import: close first, commit when the callback delivers an image.
        dismiss()
        editorFragment.doImportImageFromClipboard(ValueCallback { imageFileModel ->
            commitValue(imageFileModel)
        })
    }

    private fun commit() {
        // The sheet closes before the dispatch, so the update is sent after the editor is gone.
        dismiss()
        commitValue(checkNotNull(selectedImageFileModel))
    }

    override fun commitValue(value: ImageFileModel) {
        // The uid ties the update to this editor's BitmapModel, so the dispatched action changes
        // only this value.
        fragment.dispatch(UpdateImageFileValue(valueModel.uid, value))
    }

    override fun convertToValue(valueString: String): ImageFileModel {
        // valueString is ignored, and the result is always the last picked image, throwing if
        // nothing has been picked yet.
        return checkNotNull(selectedImageFileModel)
    }

    override fun onImageSelected(imageFileModel: ImageFileModel) {
        // Storing the pick before commit() matters, because commit re-reads this field through
        // checkNotNull.
        selectedImageFileModel = imageFileModel
        commit()
    }
}
