package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.LayoutModel
import com.miviza.features.editor.model.intent.AddArgFormIntent
import com.miviza.app.databinding.FormViewCollapsibleLayoutBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.AddArgForm

typealias OnClickSelectionListener = (view: View) -> Unit

/**
 * Base for layout forms whose argument list can grow: the add button appends arguments built from
 * the last argument spec.
 */
abstract class LayoutFormView<T : LayoutModel<*>> constructor(
    editorContext: EditorContext,
    layoutModel: T
) : WidgetFormView<T>(editorContext, layoutModel) {
    /** The add argument button. */
    private val addButton: ImageButton
    /** The layout containing the layout arguments. */
    override val argsLayout: LinearLayout
    /** The button to open the layout event handlers. */
    private val eventHandlersButton: ImageButton
    /** The layout name text view. */
    private val nameTextView: TextView
    /** The button to open the layout options. */
    private val optionsButton: ImageButton

    /**
     * Get the [WidgetSpec] for this [LayoutFormView]. To be implemented by subclasses.
     * @return The [WidgetSpec] for this [LayoutFormView].
     */
    abstract val layoutSpec: WidgetSpec

    /**
     * Get the layout name. To be implemented by subclasses.
     * @return The layout name.
     */
    abstract val layoutName: String

    /**
     * Constructor for [LayoutFormView].
     */
    init {
        // Attaches the inflated children to this view; every field below is read from this
        // binding, so inflation must come first.
        val binding = FormViewCollapsibleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        addButton = binding.addButton
        argsLayout = binding.layoutArgs
        // Inherited views that initialiseCollapsibleViews relies on, so they must be assigned
        // before it runs.
        collapseButton = binding.imageButtonCollapse
        collapsibleView = binding.layoutCollapsibleView
        eventHandlersButton = binding.imageButtonEventHandlers
        nameTextView = binding.textFunctionName
        optionsButton = binding.imageButtonOptions

        // layoutName and layoutSpec are read while the base class constructs, before subclass
        // fields exist, so subclasses must compute them in getters.
        nameTextView.text = layoutName
    
        // Only the first signature is used, and its specs are captured once here for the click
        // handlers.
        val argSpecs = layoutSpec.signatureSpecs[0].argSpecs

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
            setOnClickListener {
                editorContext.doShowFormActions(model)
            }
            eventHandlersButton.setOnClickListener {
                editorContext.doOpenEditorFor(model.widgetEventsModel)
            }
            optionsButton.setOnClickListener {
                editorContext.doOpenEditorFor(model.widgetOptionsModel)
            }
            // Appends at index widgetArgModels.size, so with three arguments the new one goes to
            // index 3, built from the last spec.
            addButton.setOnClickListener {
                editorContext.dispatch(
                    AddArgFormIntent(
                        editorContext,
                        model.uid,
                        argSpecs.last(),
                        model.widgetArgModels.size,
                        model
                    )
                )
            }

            // Returns true even when nothing is pasted, so the long press never falls through to a
            // click.
            addButton.setOnLongClickListener {
                if (editorContext.canPasteForm()) {
                    val pasteFormModel = editorContext.pasteFormModel
                    if (pasteFormModel != null) {
                        val form = AddArgForm(
                            model.uid,
                            argSpecs.last(),
                            model.widgetArgModels.size,
                            pasteFormModel
                        )
                        editorContext.dispatch(form)
                    }
                }
                true
            }
        }
        initialiseCollapsibleViews()
    }

    /**
     * Called when the [LayoutFormView] model is updated.
     */
    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        updateWidgetsLayout(layoutSpec, argsLayout, model.widgetArgModels)
    }

    /**
     * Set the OnClickSelectionListener for this [LayoutFormView].
     * @param listener The [OnClickSelectionListener] to be invoked when a child of this [LayoutFormView] is clicked.
     */
    override fun setOnClickSelectionListener(listener: OnClickSelectionListener) {
        // Replaces the add handler set in init; only arguments already in argsLayout get the
        // listener.
        super.setOnClickSelectionListener(listener)
        nameTextView.setOnClickListener(listener)
        addButton.setOnClickListener(listener)
        argsLayout.setOnClickListener(listener)
        argsLayout.children.forEach { child -> child.setOnClickListener(listener) }
    }

    /** The title resource ID for the layout form. */
    override val titleResId: Int
        get() = -1
}
