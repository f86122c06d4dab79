/*
 * Shows one element of a collection form: the element's own form view followed by a button that
 * removes it. The factory builds the element view and is passed the owning collection view's
 * isCached flag. The remove button is bound to the collection model and this element's index.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewCollectionElementBinding
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.RemoveElementButton
import com.miviza.model.program.CollectionFormModel
import com.miviza.model.program.FormModel

class CollectionElementFormView(
        editorContext: EditorContext,
        private val collectionFormView: CollapsibleFormView<*>,
        private val collectionFormModel: CollectionFormModel<*>,
        private val elementIndex: Int,
        elementModel: FormModel<*>
) : CodeEditorWidget(editorContext) {

    private val elementsLayout: LinearLayout

    init {
        val binding = FormViewCollectionElementBinding.inflate(LayoutInflater.from(editorContext.context), this, true)

        elementsLayout = binding.layoutElements

        populate(elementModel)
    }

    private fun populate(elementModel: FormModel<*>) {
        // Clearing first means repopulating never duplicates the element or its button.
        elementsLayout.removeAllViews()

        val viewFactory = editorContext.formViewFactory
        val formView = viewFactory.createView(elementModel, editorContext, collectionFormView.isCached)

        addView(elementsLayout, formView)
        addView(elementsLayout, RemoveElementButton(editorContext, collectionFormModel, elementIndex))
    }

    private fun addView(layout: LinearLayout, view: View) {
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are in pixels, 4 on every side.
        params.setMargins(4, 4, 4, 4)
        params.gravity = Gravity.CENTER_VERTICAL

        view.layoutParams = params
        // A view that still has a parent is detached first, because ViewGroup.addView throws
        // IllegalStateException for such a child.
        view.parent?.let { (it as ViewGroup).removeView(view) }

        layout.addView(view)
    }
}
