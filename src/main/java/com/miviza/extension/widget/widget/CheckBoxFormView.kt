/*
 * Renders a check box widget as an editor form with the same structure as the button form. A
 * shared widget layout is inflated, the title comes from titleResId, and when clicks are enabled a
 * long press shows form actions while two image buttons open the events and options sub-model
 * editors. Each update rebuilds argument rows under WidgetSpec.CHECK_BOX.
 */
package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.api.model.EditorModel
import com.miviza.app.databinding.FormViewWidgetBinding
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.CheckBoxModel
import com.miviza.model.program.FormModel

class CheckBoxFormView(editorContext: EditorContext,
                       checkBoxModel: CheckBoxModel
) : WidgetFormView<CheckBoxModel>(editorContext, checkBoxModel) {

    private val eventHandlersButton: ImageButton
    private val optionsButton: ImageButton
    override val argsLayout: LinearLayout

    init {

        // Inflating with attachToParent true makes this view the layout's parent; the run block
        // initializes argsLayout, both buttons and titleTextView before anything below reads them.
        FormViewWidgetBinding.inflate(LayoutInflater.from(editorContext.context), this, true).run {
            argsLayout = this.layoutArgs
            eventHandlersButton = this.imageButtonEventHandlers
            optionsButton = this.imageButtonOptions
            titleTextView = this.textWidgetFunctionName
        }
        titleTextView.setText(titleResId)
        // If the editor disables click listeners, no long-press or button handlers are set here.
        if (editorContext.areClickListenersEnabled()) {
            setOnLongClickListener { editorContext.doShowFormActions(model); true }
            // The casts to EditorModel are checked only when a button is clicked; a sub-model of
            // another type throws ClassCastException then.
            eventHandlersButton.setOnClickListener { editorContext.doOpenEditorFor(model.eventsModel as EditorModel) }
            optionsButton.setOnClickListener { editorContext.doOpenEditorFor(model.optionsModel as EditorModel) }
        }
    }

    override val titleResId: Int
        get() = R.string.text_widget_check_box

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // Argument rows come from model.argModels and are rebuilt only after the base update.
        updateWidgetsLayout(WidgetSpec.CHECK_BOX, argsLayout, model.argModels)
    }

    /**
     * Replacing both buttons' click listeners keeps a tap on them from opening a sub-editor while
     * the form is in selection mode.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        eventHandlersButton.setOnClickListener(listener)
        optionsButton.setOnClickListener(listener)
    }

}
