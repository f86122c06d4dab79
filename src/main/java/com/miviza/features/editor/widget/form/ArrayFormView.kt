/*
 * Shows an array model as a collapsible row of element views followed by an add button. Each model
 * update throws away the element views and rebuilds one CollectionElementFormView per element,
 * passing its index and wrapping it in a FormViewIndicator when the model has indicator
 * parameters. A click on the view shows form actions, the collapse button toggles the collapsed
 * state, and the add button dispatches an AddFormIntent that appends after the last element. Once
 * a selection listener is set, it takes over the layout, the current entries and the add button,
 * and later updates no longer rebind the add button.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.app.databinding.FormViewArrayBinding
import com.miviza.features.editor.model.intent.AddFormIntent
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.CollectionFormModel
import com.miviza.model.program.FormModel

class ArrayFormView(
    editorContext: EditorContext,
    arrayModel: ArrayModel
) : CollapsibleFormView<ArrayModel>(editorContext, arrayModel) {

    private val elementsLayout: LinearLayout
    /**
     * Set by setOnClickSelectionListener so that onModelUpdated stops putting the add action back
     * on the add button.
     */
    private var hasSelectionListener = false
    private val addButton: ImageButton

    init {
        val viewBinding: FormViewArrayBinding =
            FormViewArrayBinding.inflate(LayoutInflater.from(context), this, true)

        this.addButton = viewBinding.addButton
        this.collapseButton = viewBinding.imageButtonCollapse
        this.collapsibleView = viewBinding.layoutCollapsibleView
        this.elementsLayout = viewBinding.layoutElements
        if (editorContext.areClickListenersEnabled()) {
            this.collapseButton.setOnClickListener { this.toggleCollapsed() }
            this.setOnClickListener { editorContext.doShowFormActions(this.model) }
            this.setOnLongClickListener {
                editorContext.doShowFormActions(this.model)
                true
            }
        }

        // Called after collapseButton and collapsibleView are assigned above, so both fields are
        // set by the time it runs.
        this.initialiseCollapsibleViews()
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        val arrayModel: ArrayModel = formModel as ArrayModel
        val entryCount: Int = arrayModel.elementModels.size

        // Clearing first keeps the row matched to the model; otherwise each update would append
        // another copy of every element.
        this.elementsLayout.removeAllViews()

        for (index: Int in 0 until entryCount) {
            val elementModel: FormModel<*> = arrayModel.elementModels[index]
            val elementFormView: CollectionElementFormView =
                CollectionElementFormView(
                    editorContext,
                    this,
                    formModel as CollectionFormModel,
                    index,
                    elementModel
                )
            this.addEntryView(elementFormView)
        }

        // The size is read when the button is clicked, so with three elements the new form is
        // requested at index 3, after the last one.
        if (editorContext.areClickListenersEnabled() && !hasSelectionListener) {
            this.addButton.setOnClickListener {
                editorContext.dispatch(
                    AddFormIntent(
                        editorContext,
                        formModel.uid,
                        arrayModel.elementModels.size,
                        formModel.parentModel,
                        ComponentSelectionOption.SEARCH,
                        false
                    )
                )
            }
        }
    }

    private fun addEntryView(elementView: View) {
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // Values are in pixels, 4 on each side.
        layoutParams.setMargins(
            4,
            4,
            4,
            4
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL

        elementView.layoutParams = layoutParams
        (elementView.parent as ViewGroup?)?.removeView(elementView)

        // Only the returned view is added to the layout, so the layout's children may be
        // indicators rather than the element views themselves.
        val displayableElementView: View =
            if (this.model.indicatorParams != null && elementView is FormView<*>) {
                FormViewIndicator(
                    this.editorContext,
                    elementView as CodeEditorWidget,
                    this.model.indicatorParams!!
                )
            } else {
                elementView
            }

        this.elementsLayout.addView(displayableElementView)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)

        hasSelectionListener = true
        this.elementsLayout.setOnClickListener(listener)
        // This reaches only the entries present at the time of the call.
        for (entryView: View in this.elementsLayout.children) {
            entryView.setOnClickListener(listener)
        }

        this.addButton.setOnClickListener(listener)
    }
}
