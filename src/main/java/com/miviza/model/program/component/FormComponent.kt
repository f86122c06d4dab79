package com.miviza.model.program.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.miviza.R
import com.miviza.model.program.FormModel

/**
 * Base for an editor component that wraps a form of type F. The form is null when no value is
 * passed, as in ListComponent, MapComponent and ParamComponent.
 */
abstract class FormComponent<F>(open val form: F? = null) {

    /**
     * Holds no value until something assigns it.
     */
    var formModel: FormModel<*>? = null

    /**
     * Gets the name of this [FormComponent].
     *
     * @return A [String].
     */
    abstract fun getComponentName(): String

    /**
     * Returns a string resource id, not text. Subclasses without their own description fall back
     * to the generic one.
     */
    open val componentDescription: Int get() = R.string.text_no_description

    open val componentSignature: Int get() = R.string.text_no_description

    /**
     * Formats this Form as a [String] that can be displayed UI.
     *
     * @param isTypeDisplayed A [Boolean] indicating whether a signature type should be included in the [String].
     * @param isLabelDisplayed A [Boolean] indicating whether a label should be included in the [String].
     *
     * @return String
     */
    abstract fun getDisplayText(isTypeDisplayed: Boolean = false, isLabelDisplayed: Boolean = false): String

    protected fun getColor(context: Context, @ColorRes color: Int): Int {
        return context.resources.getColor(color, context.theme)
    }

    /**
     * Produces a single-colour list, so every view state shows the same colour.
     */
    protected fun getColorStateList(context: Context, @ColorRes color: Int): ColorStateList {
        return ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    /**
     * Throws NullPointerException if the resource resolves to no drawable, instead of returning
     * null.
     */
    protected fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable {
        return ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme)!!
    }
}
