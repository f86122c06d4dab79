/*
 * Offers a font style form whose value starts at FontStyle.NORMAL. Its model comes from
 * FontStyleModel.create with the project context, and the name is a literal rather than a NAME
 * constant.
 */
package com.miviza.extension.widget.model.component

import com.miviza.api.plugin.component.PluginFormComponent
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.model.FontStyleModel
import com.miviza.model.program.project.ProjectContext

class FontStyleComponent : PluginFormComponent<FontStyle>(FontStyle.NORMAL) {
    override fun createModel(context: ProjectContext): FontStyleModel = FontStyleModel.create(context)
    override fun getComponentName(): String = "FontStyle"
    /**
     * Returns the same fixed text whatever the two flags are, even if the form value is no longer
     * NORMAL.
     */
    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return "FontStyle.NORMAL"
    }
}
