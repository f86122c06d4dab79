/*
 * Shows an ItemsListModel as a collapsible layout form, taking its argument rows from the LIST
 * widget spec and its title from a localized list name string.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ItemsListModel

class ListFormView constructor(
    editorContext: EditorContext,
    listModel: ItemsListModel
) : LayoutFormView<ItemsListModel>(editorContext, listModel) {

    /**
     * LayoutFormView reads this getter during its own init, before this class is set up, so it
     * must return a constant rather than a field of this class.
     */
    override val layoutSpec: WidgetSpec
        get() = WidgetSpec.LIST
    override val layoutName: String
        get() = getString(R.string.text_widget_list)
}
