/*
 * Lays out one program line as a top-aligned horizontal row of form views, padded from dimension
 * resources. populate clears the row and asks the editor context's factory for one view per form
 * model. It appends each view with a gap before all but the first. In editor mode it then adds a
 * button for adding a form, unless the last view refuses followers.
 */
package com.miviza.features.editor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import androidx.core.view.children

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel

class HorizontalFormsLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    /**
     * Must be set before populate runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var editorContext: EditorContext

    var isFormViewCacheUsed = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.TOP
        setPadding(
            getDimension(R.dimen.program_line_padding_left),
            getDimension(R.dimen.program_line_padding_top),
            getDimension(R.dimen.program_line_padding_right),
            getDimension(R.dimen.program_line_padding_bottom)
        )
    }

    private fun getDimension(@DimenRes dimenRes: Int): Int {
        // toInt truncates, so 12.7 px becomes 12.
        return resources.getDimension(dimenRes).toInt()
    }

    fun add(formView: FormView<*>) {
        val layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // setMargins takes pixels: each later view gets a 16 px left gap and the first child gets
        // none.
        if (childCount > 0) {
            layoutParams.setMargins(16, 0, 0, 0)
        } else {
            layoutParams.setMargins(0, 0, 0, 0)
        }
        formView.layoutParams = layoutParams

        (formView.parent as ViewGroup?)?.removeView(formView as View)
        addView(formView as View)
    }

    fun add(formView: FormView<*>, index: Int) {
        addView(formView as View, index)
    }

    private fun addAddFormButton(lineModel: LineModel, index: Int) {
        AddFormButton(editorContext, lineModel as FormModel<*>, index).apply {
            val layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            layoutParams.setMargins(16, 0, 0, 0)
            this.layoutParams = layoutParams
            this@HorizontalFormsLayout.addView(this)
        }
    }

    fun populate(lineItem: LineItem, isEditorContext: Boolean = true) {
        populate(lineItem.lineModel, isEditorContext)
    }

    fun populate(lineModel: LineModel?, isEditorContext: Boolean = true) {
        // Clearing first keeps repeated calls from stacking duplicate views.
        removeAllViews()

        val formViewFactory = editorContext.formViewFactory

        lineModel?.let {
            lineModel.formModels.forEach { formModel ->
                add(formViewFactory.createView(formModel, editorContext, isFormViewCacheUsed))
            }

            val lastView = if (childCount > 0) children.last() else null

            // An empty line yields only the button, at index 0. If the last view returns false
            // from canHaveSucceedingViews, the line gets no button.
            if (isEditorContext &&
                (lastView == null || (lastView is FormView<*> && lastView.canHaveSucceedingViews()))
            ) {
                addAddFormButton(lineModel, childCount)
            }
        }
    }
}
