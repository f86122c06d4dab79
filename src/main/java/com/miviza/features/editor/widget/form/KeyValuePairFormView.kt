/*
 * Builds one row of a key-value pair editor: the key view, a tinted arrow, the value view and a
 * remove button, in that order. Each side is a form view from the factory when its model is
 * present. Otherwise it is a SetArgFormButton for the matching argument slot of the shared
 * function model. The row is filled once, from the constructor.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewKeyValuePairBinding
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.RemovePairButton
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel

import org.pritalor.flx.core.type.ArgSpec

/**
 * keyArgIndex is the flat argument index of the key, and the value sits at keyArgIndex + 1, so
 * keyArgIndex 4 puts the value at argument 5. pairIndex separately identifies the pair for
 * RemovePairButton.
 */
class KeyValuePairFormView(
    editorContext: EditorContext,
    private val formView: FormView<*>,
    val functionModel: FunctionModel,
    private val keyArgIndex: Int,
    private val pairIndex: Int,
    private val keyArgSpec: ArgSpec,
    private val valueArgSpec: ArgSpec,
    keyElementModel: FormModel<*>?,
    valueElementModel: FormModel<*>?,
    private val isKeyModelFixed: Boolean = false
) : CodeEditorWidget(editorContext) {

    private val layout: LinearLayout

    init {
        val binding = FormViewKeyValuePairBinding.inflate(
            LayoutInflater.from(editorContext.context),
            this,
            true
        )

        layout = binding.layoutKeyValuePairs
        populate(keyElementModel, valueElementModel)
    }

    private fun populate(keyElementModel: FormModel<*>?, valueElementModel: FormModel<*>?) {
        // Any earlier children are removed before the four views are added.
        layout.removeAllViews()

        val formViewFactory = editorContext.formViewFactory

        val keyView = if (keyElementModel != null) {
            // Child views are created with the containing form view's isCached flag.
            formViewFactory.createView(keyElementModel, editorContext, formView.isCached)
        } else {
            // isKeyModelFixed is passed only to the key button; the value button is created
            // without it.
            SetArgFormButton(
                editorContext,
                keyArgSpec,
                keyArgIndex,
                functionModel,
                isKeyModelFixed
            )
        }

        val arrowView = ImageView(context)
        arrowView.setImageResource(R.drawable.ic_arrow_right_white_24dp)
        arrowView.setColorFilter(ContextCompat.getColor(context, R.color.blue_grey_500))

        val valueView = if (valueElementModel != null) {
            formViewFactory.createView(valueElementModel, editorContext, formView.isCached)
        } else {
            SetArgFormButton(
                editorContext,
                valueArgSpec,
                keyArgIndex + 1,
                functionModel
            )
        }

        addView(layout, keyView)
        addView(layout, arrowView)
        addView(layout, valueView)

        val removeButton = RemovePairButton(editorContext, functionModel, pairIndex)
        addView(layout, removeButton)

        // With a fixed key the remove button is hidden, but INVISIBLE still keeps its space in the
        // row.
        if (isKeyModelFixed) {
            removeButton.visibility = INVISIBLE
        }
    }

    /**
     * Android rejects adding a view that already has a parent, so the view is detached from any
     * previous parent first. Each child gets 4-pixel margins and vertical centring.
     */
    private fun addView(layout: LinearLayout, view: View) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(4, 4, 4, 4)
            gravity = Gravity.CENTER_VERTICAL
        }
        view.layoutParams = layoutParams

        val previousParent = view.parent

        if (previousParent != null) {
            (previousParent as ViewGroup).removeView(view)
        }

        layout.addView(view)
    }
}
