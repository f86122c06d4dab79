/*
 * Shows a widget gravity setting as an icon and a "|"-joined list of the gravity names whose bits
 * are set in the model.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.model.WidgetGravityModel

class WidgetGravityFormView(
        editorContext: EditorContext,
        valueModel: WidgetGravityModel
) : WidgetOptionFormView<WidgetGravityModel>(editorContext, valueModel) {

    init {
        iconView.setImageResource(R.drawable.icx_widget_gravity_white_24dp)
    }

    /**
     * Walks the enum in declaration order, so the output order is fixed whatever order the flags
     * were set in. With two matching values A and B the text is "A|B". With none it is an empty
     * string.
     */
    override fun getText(valueModel: WidgetGravityModel): String {
        val stringBuilder = StringBuilder()
        WidgetGravity.values().forEach {
            if (defines(it)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("|")
                }
                stringBuilder.append(it.valueName)
            }
        }
        return stringBuilder.toString()
    }

    // True if the model's gravity bit flags include the given gravity
    private fun defines(widgetGravity: WidgetGravity): Boolean {
        // One shared bit is enough, so an enum value that spans several bits counts as defined
        // even when only part of it is set.
        return (widgetGravity.value.toInt() and model.widgetGravity) != 0
    }
}
