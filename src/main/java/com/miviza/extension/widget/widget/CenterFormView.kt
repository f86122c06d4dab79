/*
 * Center widget form built on LayoutNoVarargsFormView, supplying only a localized name from a
 * string resource and WidgetSpec.CENTER; everything else is inherited from the base class.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.CenterModel

class CenterFormView(editorContext: EditorContext,
                     centerModel: CenterModel
) : LayoutNoVarargsFormView<CenterModel>(editorContext, centerModel) {
    override val layoutName: String
        get() = getString(R.string.text_widget_center)

    override val layoutSpec: WidgetSpec
        get() = WidgetSpec.CENTER
}
