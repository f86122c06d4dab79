/*
 * Sets an indicator's label to the argument name of the wrapped widget: a form view's name comes
 * through its parent ArgModel, and a SetArgFormButton's name comes from its own spec.
 */
package com.miviza.features.editor.widget.indicator

import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.ArgModel

class ArgNameIndicationHandler : IndicationHandler() {

    override fun handleIndication(
        indicator: FormViewIndicator,
        widget: CodeEditorWidget,
        params: IndicatorParams,
    ) {
        if (widget is FormView<*>) {
            // A form view here must be an argument form, or require throws before the parent is
            // cast to ArgModel.
            require(widget.model.isArgFormModel())
            val argModel = widget.model.parentModel as ArgModel
            val argSpec = argModel.argSpec
            indicator.labelTextView.text = argSpec.argName
        } else if (widget is SetArgFormButton) {
            val argSpec = widget.argSpec
            indicator.labelTextView.text = argSpec.argName
        }
    }
}
