/*
 * Declares a radio group as a layout form. It supplies only its display name from resources and
 * the RADIO_GROUP spec that LayoutFormView works from.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.RadioGroupModel

class RadioGroupFormView(
        editorContext: EditorContext, radioGroupModel: RadioGroupModel
) : LayoutFormView<RadioGroupModel>(editorContext, radioGroupModel) {

    override val layoutName: String get() {
        return getString(R.string.text_widget_radio_group)
    }

    override val layoutSpec: WidgetSpec get() {
        return WidgetSpec.RADIO_GROUP
    }
}
