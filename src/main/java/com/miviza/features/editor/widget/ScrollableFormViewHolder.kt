/*
 * Binds one editor line row in a draggable recycler list. populate switches the row between two
 * layouts: a line-backed row with a handle or number plus its forms, and an empty trailing row
 * that may show an add button. It also stores the line's model for later clicks and drag checks.
 * setLineNumber and setValidationState adjust the same row afterwards, so they follow populate,
 * and setValidationState does nothing when the row has no model. Taps and long presses on the
 * handle, number and add button are handed to the editor context as actions.
 */
package com.miviza.features.editor.widget

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.api.project.error.ValidationResult
import com.miviza.app.databinding.CodeLineItemBinding
import com.miviza.model.program.LineModel
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder

class ScrollableFormViewHolder(

    private val editorContext: EditorContext,
    private val isAddButtonEnabled: Boolean,
    binding: CodeLineItemBinding

) : AbstractDraggableItemViewHolder(binding.root) {

    private val addButton: ImageButton = binding.addButton
    private val horizontalFormsLayout: HorizontalFormsLayout = binding.horizontalFormsLayout
    private val handleImageView: ImageView = binding.imageViewLineHandle
    private val lineNumberTextView: TextView = binding.textViewLineNumber

    /**
     * Set by populate. The handle and number click listeners dereference it with !!, so those
     * clicks rely on populate having stored a line-backed item.
     */
    private var lineModel: LineModel? = null

    init {
        addButton.setOnClickListener {
            editorContext.setShouldScrollToEnd()
            editorContext.doAddNewLine()
        }

        // Pastes the copied line as a new line only when one exists, and returns true in every
        // case so the long press is consumed.
        addButton.setOnLongClickListener {
            if (editorContext.hasCopiedLineModel()) {
                editorContext.doPasteLine(pasteAsNewLine = true)
            }
            true
        }

        handleImageView.setOnClickListener {
            editorContext.doShowLineActions(lineModel!!)
        }

        lineNumberTextView.setOnClickListener {
            editorContext.doShowLineActions(lineModel!!)
        }
    }

    fun populate(lineItem: LineItem) {
        horizontalFormsLayout.editorContext = editorContext
        // Views from whatever line was bound before are cleared, since recycled holders are
        // populated again.
        horizontalFormsLayout.removeAllViews()

        val model = lineItem.lineModel
        val isValidationMode = editorContext.isValidationMode()

        lineModel = model

        if (model != null) {
            handleImageView.visibility = if (isValidationMode) View.GONE else View.VISIBLE
            lineNumberTextView.visibility = if (isValidationMode) View.VISIBLE else View.GONE
            addButton.visibility = View.GONE
            horizontalFormsLayout.populate(lineItem)

        } else {
            handleImageView.visibility = View.GONE
            lineNumberTextView.visibility = View.GONE

            if (isAddButtonEnabled) {
                addButton.visibility = View.VISIBLE
            }
        }
    }

    // A drag may start only on a movable line and only within the handle area.
    fun canStartDrag(x: Int): Boolean {
        val lineModel = lineModel

        // A line whose isMovable is false never starts a drag. With no model, only the handle-area
        // test applies.
        return if (lineModel != null && !lineModel.isMovable()) {
            false
        } else {
            // Compares x with the handle's right edge: a handle at x 0 with width 48 accepts
            // touches with x below 48.
            x < handleImageView.x + handleImageView.width
        }
    }

    fun setLineNumber(lineNumber: Int) {
        // Zero-pads to three digits, so 7 shows as 007 while 1234 stays 1234.
        lineNumberTextView.text = String.format("%03d", lineNumber)
    }

    fun setValidationState(validationResult: ValidationResult?, isValidityIndicated: Boolean) {
        if (lineModel == null) return

        // Errors take precedence over warnings. With indication off or no result, the handle is
        // shown in place of the number.
        if (isValidityIndicated && validationResult != null) {
            val resId = when {
                validationResult.hasErrors() -> R.drawable.bg_line_handle_error
                validationResult.hasWarnings() -> R.drawable.bg_line_handle_warning
                else -> R.drawable.bg_line_handle_valid
            }

            val context = editorContext.context
            lineNumberTextView.background =
                ResourcesCompat.getDrawable(context.resources, resId, context.theme)

            lineNumberTextView.visibility = View.VISIBLE
            handleImageView.visibility = View.GONE

        } else {

            lineNumberTextView.visibility = View.GONE
            handleImageView.visibility = View.VISIBLE
        }
    }
}
