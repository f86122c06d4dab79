/*
 * Shows one symbol from a SymbolModel as a colored text chip with a type-dependent background. The
 * constructor inflates the layout, sets the background from the symbol type and the text color
 * from the name's prefix. When the EditorContext allows clicks, it also wires a tap to editing or
 * a notice and a long press to form actions. onModelUpdated later fills in the displayed text and
 * refreshes the background, while the text color is chosen only once, in init.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewSymbolBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.SymbolModel
import org.pritalor.flx.core.SymbolType

class SymbolFormView(
    editorContext: EditorContext,
    symbolModel: SymbolModel,
) : FormView<SymbolModel>(
    editorContext,
    symbolModel
) {

    private val rootLayout: ViewGroup

    val valueTextView: TextView

    init {
        // The binding attaches the inflated layout to this view; the displayed text is not set
        // here but in onModelUpdated through formatValueText.
        val binding = FormViewSymbolBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
        rootLayout = binding.layoutRoot
        valueTextView = binding.textViewDisplayableValue

        val text = if (editorContext.hasProjectContext()) {
            symbolModel.getResolvedName(editorContext.projectContext)
        } else {
            symbolModel.name
        }

        // The prefix checks below run after this. Only the "..." branch replaces the
        // type-based background set here.
        updateBackground(symbolModel)

        // Coloring by prefix: "##if" and "...args" get the syntax color, a plain "x" gets the
        // ordinary symbol color.
        when {
            text.startsWith(PREFIX_SYNTAX_SYMBOL) -> {
                valueTextView.setTextColor(getColor(R.color.syntax_fg_syntax_symbol))
            }

            text.startsWith(PREFIX_THREE_DOTS_SYMBOL) -> {
                rootLayout.background = null
                valueTextView.setTextColor(getColor(R.color.syntax_fg_syntax_symbol))
            }

            else -> {
                valueTextView.setTextColor(getColor(R.color.syntax_fg_symbol))
            }
        }

        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener {
                // Reads this.model at click time, so a model replaced through onModelUpdated is
                // the one that gets edited or reported.
                if (this.model.isEditable()) {
                    editorContext.doEditValue(this.model)
                } else {
                    editorContext.doShowNotification(
                        R.string.notification_symbol_is_not_renameable,
                        this.model.type?.declarationName ?: ""
                    )
                }
            }

            setOnLongClickListener {
                editorContext.doShowFormActions(this.model)
                true
            }
        }
    }

    private fun updateBackground(symbolModel: SymbolModel) {
        // FUN_ARG_NAME and FUN_NAME share one drawable; any other type, including a null type,
        // gets the generic symbol background.
        rootLayout.background = when (symbolModel.type) {
            SymbolType.FUN_ARG_NAME, SymbolType.FUN_NAME -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_form_view_fun_symbol, context.theme)
            }
            SymbolType.VAL_NAME -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_form_view_val_symbol, context.theme)
            }
            SymbolType.VAR_NAME -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_form_view_var_symbol, context.theme)
            }
            SymbolType.VAL_PROPERTY -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_form_view_val_property_symbol, context.theme)
            }
            SymbolType.VAR_PROPERTY -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_form_view_var_property_symbol, context.theme)
            }
            else -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_form_view_symbol, context.theme)
            }
        }
    }

    /**
     * Uses the resolved name only when a project context exists, as init does; for "##when" the
     * two-character prefix is dropped, giving "when", while "...rest" is returned unchanged.
     */
    private fun formatValueText(): String {

        var text = if (!editorContext.hasProjectContext()) {
            model.name
        } else {
            model.getResolvedName(editorContext.projectContext)
        }

        // Syntax symbols are displayed without their prefix
        if (text.startsWith(PREFIX_SYNTAX_SYMBOL)) {
            text = text.substring(PREFIX_SYNTAX_SYMBOL.length)
        }

        return text
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        valueTextView.text = formatValueText()
        // The cast throws ClassCastException if a non-symbol model arrives; the background is
        // recomputed from the new type, but the "..." case from init is not repeated here.
        updateBackground(formModel as SymbolModel)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        // Also forwards taps on the inner text view, passing the text view itself to the listener.
        valueTextView.setOnClickListener {
            listener(it)
        }
    }

    companion object {

        const val PREFIX_SYNTAX_SYMBOL = "##"
        const val PREFIX_THREE_DOTS_SYMBOL = "..."
    }
}
