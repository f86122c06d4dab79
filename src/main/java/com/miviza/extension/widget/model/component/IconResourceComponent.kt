/*
 * Offers an icon resource form that starts from a drawable resource unless a caller passes another
 * IconResource. The form value then seeds the model.
 */
package com.miviza.extension.widget.model.component

import com.miviza.R
import com.miviza.api.plugin.component.PluginFormComponent
import com.miviza.extension.widget.flx.type.IconResource
import com.miviza.extension.widget.model.IconResourceModel
import com.miviza.model.program.project.ProjectContext

class IconResourceComponent(
    iconResource: IconResource = IconResource.create(R.drawable.ic_android_white_24dp)
) : PluginFormComponent<IconResource>(iconResource) {
    /**
     * The !! throws if form is null. Otherwise the model is built from the current form value,
     * unlike components whose create takes only the context.
     */
    override fun createModel(context: ProjectContext): IconResourceModel = IconResourceModel.create(context, form!!)
    override fun getComponentName(): String = NAME
    /**
     * Gives no display text, whatever the flags are.
     */
    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String = ""

    companion object {
        const val NAME = "IconResource"
    }
}
