/*
 * Shows a bitmap in a bottom sheet with a close button. show() inflates the layout, opens the
 * dialog through the fragment and wires the button; the dialog it stores is the one dismiss()
 * closes, so dismiss must not run before show.
 */
package com.miviza.features.repository.view

import android.app.Dialog
import android.graphics.Bitmap
import android.widget.ImageButton
import android.widget.ImageView
import com.miviza.app.databinding.BottomSheetImagePreviewerBinding
import org.pritalor.api.view.AbstractBottomSheet

class ImagePreviewBottomSheet(
    private val repositoryFragment: RepositoryFragment,
    private val bitmap: Bitmap
) : AbstractBottomSheet<RepositoryFragment>(repositoryFragment) {

    /**
     * Each show() call replaces this with a newly opened dialog.
     */
    private lateinit var dialog: Dialog
    private lateinit var closeButton: ImageButton
    private lateinit var imageView: ImageView

    fun onCreate() {
        val binding = BottomSheetImagePreviewerBinding.inflate(activity.layoutInflater)
        dialog = repositoryFragment.showBottomSheetDialog(binding.root, null)
        closeButton = binding.buttonClose
        closeButton.setOnClickListener { dismiss() }
        imageView = binding.imageViewPreview
        imageView.setImageBitmap(bitmap)
    }

    fun show() = onCreate()

    private fun dismiss() {
        dialog.dismiss()
    }
}
