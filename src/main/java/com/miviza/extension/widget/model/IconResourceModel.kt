/*
 * Keeps an icon as a numeric resource id plus an optional resource name, gives itself a new uid on
 * copy, applies edit actions aimed at it, and turns itself into an IconResource form, while create
 * builds one from an existing IconResource.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.IconResource
import com.miviza.model.program.FormContext
import com.miviza.model.program.ValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * A [ValueModel] for [IconResource].
 */
data class IconResourceModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("icon-res-id")
    val iconRes: Int,
    @SerializedName("icon-res-name")
    val iconResName: String? = null,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS
) : ValueModel<Int, IconResource>(uid, modifiers) {

    /**
     * Only the numeric id is the model's value; the name plays no part in it.
     */
    override val value get() = iconRes

    override fun copy(context: ProjectContext): IconResourceModel {
        return copy(uid = context.nextUid)
    }

    override fun reduce(context: ProjectContext, action: EditAction): IconResourceModel {
        // An action aimed at another model returns this same instance unchanged.
        return if (action.isTarget(this)) {
            // A targeted action of any other type fails here with IllegalStateException; the name
            // is then re-derived from the new id rather than kept from before.
            check(action is UpdateIconResourceValue)
            copy(
                iconRes = action.iconRes,
                iconResName = IconResource.getIconResName(action.iconRes)
            )
        } else {
            this
        }
    }

    override fun createForm(context: FormContext): IconResource {
        // The name wins when present; the id is used only when the name is null.
        return if (iconResName != null) {
            IconResource.create(iconResName)
        } else {
            IconResource.create(iconRes)
        }
    }

    companion object {
        fun create(context: ProjectContext, iconResource: IconResource): IconResourceModel {
            return IconResourceModel(
                context.nextUid,
                iconResource.drawableRes,
                iconResource.drawableResName
            )
        }
    }
}
