/*
 * Shows an object model as an icon next to its name. When the editor context enables click
 * listeners, a tap on either opens an editor for the object and a long press shows the form
 * actions. Init does not set the name text; it is written only in onModelUpdated. Installing a
 * selection listener replaces the tap behaviour of both icon and name.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewObjectBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.`object`.ObjectModel

/**
 * [FormView] that represents [ObjectModel] in the code editor
 */
class ObjectFormView(
    editorContext: EditorContext,
    objectModel: ObjectModel
) : FormView<ObjectModel>(editorContext, objectModel) {

    private val icon: ImageView
    private val nameTextView: TextView

    init {
        val root = FormViewObjectBinding.inflate(LayoutInflater.from(editorContext.context), this, true)

        icon = root.imageViewIcon
        nameTextView = root.textViewObjectName

        if (editorContext.areClickListenersEnabled()) {
            icon.setOnClickListener {
                editorContext.doOpenEditorFor(model)
            }
            icon.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
            nameTextView.setOnClickListener {
                editorContext.doOpenEditorFor(model)
            }
            nameTextView.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // This local value shadows the base class's model property, and the cast throws
        // ClassCastException for any other model type.
        val model = formModel as ObjectModel
        nameTextView.text = model.name
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        // These replace the open-editor tap listeners set in init, while the long-press listeners
        // stay in place.
        icon.setOnClickListener { view -> listener(view) }
        nameTextView.setOnClickListener { view -> listener(view) }
    }
}
