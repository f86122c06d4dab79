/*
 * Container widget form on LayoutNoVarargsFormView, supplying only a localized name from a string
 * resource and WidgetSpec.CONTAINER and inheriting everything else.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ContainerModel

class ContainerFormView(editorContext: EditorContext,
                        containerModel: ContainerModel
) : LayoutNoVarargsFormView<ContainerModel>(editorContext, containerModel) {

    override val layoutName: String
        get() = getString(R.string.text_widget_container)

    override val layoutSpec: WidgetSpec
        get() = WidgetSpec.CONTAINER
}
