/*
 * Labels an indicator with the wrapped widget's position in its collection. A form view supplies
 * its parent collection and its own index, while a SetFormButton supplies its parent model and
 * element index directly. setText writes "elem N" for arrays, lists and sets, and "key N" or
 * "value N" for maps.
 */
package com.miviza.features.editor.widget.indicator

import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.SetFormButton
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.CollectionFormModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.ListModel
import com.miviza.model.program.MapModel
import com.miviza.model.program.SetModel

class ElementNameIndicationHandler : IndicationHandler() {

    override fun handleIndication(
        indicator: FormViewIndicator,
        widget: CodeEditorWidget,
        params: IndicatorParams,
    ) {
        if (widget is FormView<*>) {
            // A form view must be a collection element, or require throws before parentModel is
            // cast.
            require(widget.model.isCollectionElementFormModel())
            val collectionModel = widget.model.parentModel as CollectionFormModel<*>
            setText(indicator, collectionModel, widget.model.index)
        } else if (widget is SetFormButton) {
            setText(indicator, widget.parentModel, widget.elementIndex)
        }
    }

    private fun setText(
        indicator: FormViewIndicator,
        collectionModel: FormModel<*>,
        elementIndex: Int,
    ) {
        // A model of any other type matches no branch, and the label keeps its previous text.
        when (collectionModel) {
            is ArrayModel, is ListModel, is SetModel -> {
                indicator.labelTextView.text = "elem $elementIndex"
            }
            is MapModel -> {
                // Map elements alternate key, value
                val index = elementIndex / 2
                // Example: element index 5 gives pair 2 and is odd, so the label is "value 2";
                // index 4 gives "key 2".
                if (elementIndex % 2 == 1) {
                    indicator.labelTextView.text = "value $index"
                } else {
                    indicator.labelTextView.text = "key $index"
                }
            }
        }
    }
}
