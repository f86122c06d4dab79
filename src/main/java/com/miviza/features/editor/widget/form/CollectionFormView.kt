/*
 * Shows a collection model as a row of child views followed by an add button. The constructor
 * picks one of two layouts from the model's modifiers and installs the action listeners. Each
 * onModelUpdated call clears the row and rebuilds it from the model's element list through the
 * editor's view factory. Every child passes through addElementView, which sets its layout,
 * detaches it from any old parent and may wrap it in an indicator. setOnClickSelectionListener
 * sends taps on the row, its current children and the header to one listener.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.children

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewCollectionBinding
import com.miviza.app.databinding.FormViewEmbeddedCollectionBinding
import com.miviza.features.editor.widget.AddFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.CollectionFormModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.ModelModifier

abstract class CollectionFormView<T>(
    editorContext: EditorContext,
    collectionFormModel: T
) : FormView<T>(editorContext, collectionFormModel) where T : CollectionFormModel<*> {

    /**
     * Holds the child views and is rebuilt in full on every model update.
     */
    private val elementsLayout: LinearLayout
    /**
     * Stays null for embedded collections, so every header call below is skipped for them.
     */
    protected var headerImageView: ImageView? = null

    init {
        // The embedded layout has no header image. Both branches assign elementsLayout, because
        // the val must be set before init ends.
        if (ModelModifier.isEmbeddedCollection(collectionFormModel.modifiers)) {
            FormViewEmbeddedCollectionBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            ).let {
                elementsLayout = it.layoutElements
            }
        } else {
            FormViewCollectionBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            ).let {
                headerImageView = it.imageViewCollectionHeader
                elementsLayout = it.layoutElements
            }
        }

        // In both layouts a tap on the view itself shows the form actions. Only the normal layout
        // adds the header tap and long press.
        if (editorContext.areClickListenersEnabled()) {
            headerImageView?.setOnClickListener {
                editorContext.doShowFormActions(model)
            }
            headerImageView?.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
            setOnClickListener {
                editorContext.doShowFormActions(model)
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        val elementModels = model.elementFormModels
        val factory = editorContext.formViewFactory
        // Old children are removed first so that repeated updates do not stack duplicates.
        elementsLayout.removeAllViews()

        elementModels.forEach { model: FormModel<*> ->
            addElementView(factory.createView(model, editorContext, isCached))
        }
        // The add button always comes last and gets the element count, for example 3 when there
        // are three elements.
        addElementView(AddFormButton(editorContext, model, elementModels.size))
    }

    private fun addElementView(elementView: View) {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Margins are set in pixels, not dp.
        layoutParams.setMargins(4, 4, 4, 4)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        elementView.setLayoutParams(layoutParams)

        // Android's addView throws if the child still has a parent, so a factory view that is
        // still attached elsewhere is detached first.
        elementView.parent?.let {
            (it as ViewGroup).removeView(elementView)
        }

        // Element form views are wrapped in an indicator when the collection defines one
        val view = if ((model.indicatorParams != null) && (elementView is FormView<*>)) {
            FormViewIndicator(editorContext, elementView as CodeEditorWidget, model.indicatorParams!!)
        } else {
            elementView
        }

        elementsLayout.addView(view)
    }

    override fun setOnClickSelectionListener(listener: ((View) -> Unit)) {
        super.setOnClickSelectionListener(listener)
        elementsLayout.setOnClickListener(listener)
        // Only the children present now get the listener. The next onModelUpdated replaces them
        // with views that lack it.
        elementsLayout.children.forEach { child: View ->
            child.setOnClickListener(listener)
        }
        // This replaces the header's action-showing tap listener, but its long press still shows
        // the actions.
        headerImageView?.setOnClickListener(listener)
    }
}
