package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewCollapsibleLayoutNoVarargsBinding
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.LayoutModel
import com.miviza.model.program.FormModel

/**
 * Layout form view that does not have varargs.
 */
abstract class LayoutNoVarargsFormView<T : LayoutModel<*>> constructor(
    editorContext: EditorContext,
    layoutModel: T
) : WidgetFormView<T>(editorContext, layoutModel) {
    /** The LinearLayout containing the arguments of the layout. */
    override val argsLayout: LinearLayout
    /** The ImageButton for accessing layout events. */
    private val eventHandlersButton: ImageButton
    /** The TextView displaying the layout name. */
    private val nameTextView: TextView
    /** The ImageButton for accessing layout options. */
    private val optionsButton: ImageButton

    /**
     * The constructor for LayoutNoVarargsFormView.
     * Inflates the view, sets up the click listeners, and initializes the layout.
     * @param editorContext The context for the editor.
     * @param layoutModel The model representing the layout.
     */
    init {
        // Attaches the inflated children to this view; the fields below are read from this
        // binding, so inflation comes first.
        val binding = FormViewCollapsibleLayoutNoVarargsBinding.inflate(LayoutInflater.from(context), this, true)

        argsLayout = binding.layoutArgs
        // Must be assigned before initialiseCollapsibleViews runs at the end of init.
        collapseButton = binding.imageButtonCollapse
        collapsibleView = binding.layoutCollapsibleView
        eventHandlersButton = binding.imageButtonEventHandlers
        nameTextView = binding.textFunctionName
        optionsButton = binding.imageButtonOptions

        // Read during base construction, so subclasses must supply layoutName from a getter, not a
        // stored field.
        nameTextView.text = layoutName

        // add click listeners
        if (editorContext.areClickListenersEnabled()) {
            collapseButton.setOnClickListener { toggleCollapsed() }

            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
            argsLayout.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
            // A plain click opens the same form actions as a long press.
            setOnClickListener {
                editorContext.doShowFormActions(model)
            }
            eventHandlersButton.setOnClickListener {
                editorContext.doOpenEditorFor(model.widgetEventsModel)
            }
            optionsButton.setOnClickListener {
                editorContext.doOpenEditorFor(model.widgetOptionsModel)
            }
        }

        initialiseCollapsibleViews()
    }

    /**
     * Called when the model is updated.
     * Updates the layout with the new widget arguments.
     * @param formModel The updated model.
     */
    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // Rebuilds the argument views from widgetArgModels after the base update.
        updateWidgetsLayout(layoutSpec, argsLayout, model.widgetArgModels)
    }

    /**
     * Sets the click selection listener for the view.
     * @param listener The OnClickSelectionListener.
     */
    override fun setOnClickSelectionListener(listener: OnClickSelectionListener) {
        // Only children already in argsLayout get the listener; views added later by an update are
        // not covered here.
        super.setOnClickSelectionListener(listener)
        nameTextView.setOnClickListener(listener)
        argsLayout.setOnClickListener(listener)
        argsLayout.children.forEach { child ->
            child.setOnClickListener(listener)
        }
    }

    /**
     * Subclasses must provide the layout specification.
     * @return The layout specification.
     */
    abstract val layoutSpec: WidgetSpec

    /**
     * Subclasses must provide the layout name.
     * @return The layout name.
     */
    abstract val layoutName: String

    /** The view has no title. */
    override val titleResId: Int
        get() = -1
}
