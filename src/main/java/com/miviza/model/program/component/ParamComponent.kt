/*
 * Component with no form value; NAME serves as both its component name and its display text, so
 * each reads "Code Parameter".
 */
package com.miviza.model.program.component

import com.miviza.R
import org.pritalor.flx.core.Symbol

class ParamComponent : FormComponent<Symbol>() {

    override fun getComponentName(): String {
        return NAME
    }

    override val componentDescription: Int get() {
        return R.string.desc_code_param
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return NAME
    }

    companion object {
        const val NAME = "Code Parameter"
    }
}
