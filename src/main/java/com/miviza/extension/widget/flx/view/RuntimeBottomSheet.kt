/*
 * Builds and shows a Material bottom sheet dialog that hosts a BottomSheet widget's view. show()
 * runs onCreate, which inflates the layout, links the widget back to this host and places the
 * widget's view in the container. It then shows the dialog through the fragment and hands the
 * sheet's background drawable to the widget. dismiss() closes the dialog, then notifies the
 * widget, and it needs show() to have run first.
 */
package com.miviza.extension.widget.flx.view

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetRuntimeBinding
import com.miviza.extension.widget.flx.widget.BottomSheet

import org.pritalor.api.view.AbstractBottomSheet
import org.pritalor.api.view.ThemedBottomSheetDialog
import org.pritalor.api.view.ToolBarFragment

class RuntimeBottomSheet(
    fragment: ToolBarFragment<*>,
    private val bottomSheet: BottomSheet,
) : AbstractBottomSheet<ToolBarFragment<*>>(fragment) {

    private lateinit var dismissButton: ImageButton
    private lateinit var titleTextView: TextView
    private lateinit var bottomSheetContainer: FrameLayout
    /**
     * This stays uninitialized until show() runs, so calling dismiss() earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var dialog: Dialog

    private fun onCreate () {
        val activity = fragment.requireActivity()
        val binding = BottomSheetRuntimeBinding.inflate(activity.layoutInflater).also {
            dismissButton = it.buttonDismiss
            titleTextView = it.textViewBottomSheetTitle
            bottomSheetContainer = it.frameLayoutBottomSheet
        }

        // Registering this host first lets the widget's dismiss(ctx) close the dialog.
        bottomSheet.setRuntimeBottomSheet(this)

        titleTextView.setText(bottomSheet.name)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The width fills the sheet and the height wraps, so the sheet grows with the widget's
        // content.
        bottomSheetContainer.addView(bottomSheet.view, params)

        dismissButton.setOnClickListener {
            dismiss()
        }

        dialog = fragment.showBottomSheetDialog(
            bottomSheetView = binding.root,
            themeId = R.style.RuntimeBottomSheetDialog,
        )

        // Hand the background of the Material bottom sheet container to the widget for styling
        (dialog as ThemedBottomSheetDialog).also {
            // The sheet container is looked up by its design_bottom_sheet id. If any step is
            // missing, the result is null and the widget then skips styling.
            val bottomSheetDrawable: Drawable? = dialog.window?.decorView?.findViewById<ViewGroup>(
                R.id.design_bottom_sheet)?.background
            bottomSheet.setDialogBackgroundDrawable(bottomSheetDrawable)
        }
    }

    fun dismiss() {
        dialog.dismiss()
        bottomSheet.onDismiss()
    }

    fun show() {
        onCreate()
    }
}
