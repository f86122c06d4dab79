/*
 * Applies a widget's option values, each read through the ctx by key with a default, to its
 * Android view and to the layout params its parent needs. Sizes, elevation and gravity are turned
 * into pixel and Gravity values here, while paddings and margins go through the px extension. The
 * Color and Int overloads of adjustBackgroundDrawable both end in the Drawable overload, which
 * edits the view's current background in place. The object holds no state beyond one resource
 * name.
 */
package com.miviza.extension.widget.flx.widget.util

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier.MATCH_PARENT
import com.miviza.extension.widget.flx.type.WidgetSizeModifier.SPECIFIED
import com.miviza.extension.widget.flx.type.WidgetSizeModifier.WRAP_CONTENT
import com.miviza.extension.widget.flx.widget.Layout
import com.miviza.extension.widget.flx.widget.Widget

import kotlin.math.floor

import org.pritalor.api.extension.px
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

object WidgetUtils {
    /**
     * Resource id name searched for with getIdentifier at run time; the background's layer with
     * this id is cast to GradientDrawable.
     */
    private const val FLX_WIDGET_DRAWABLE_NAME = "widget_drawable"

    /**
     * Defaults when an option is absent: enabled, transparent background, Widget.defaultPaddings
     * and zero elevation.
     */
    fun applyCommonOptions(ctx: AndroidCtx, widget: Widget) {
        val view = widget.view
        val options = widget.options

        val paddings = options.getPaddings(ctx, "paddings", Widget.defaultPaddings)

        view.isEnabled = options.getBoolean(ctx, "enabled", true)
        // View.setBackgroundColor swaps any background that is not a ColorDrawable for a new
        // ColorDrawable, so a layered background set earlier is lost here.
        view.setBackgroundColor(options.getColor(ctx, "backgroundColor", Color.transparent).colorInt)
        view.setPadding(
            /* left = */ paddings.left.px,
            /* top = */ paddings.top.px,
            /* right = */ paddings.right.px,
            /* bottom = */ paddings.bottom.px
        )
        // Elevation is scaled by density and floored, for example 1.3 at density 1.5 gives 1.95,
        // stored as 1.0.
        view.elevation = floor(options.getFloat(ctx, "elevation", 0f) * ctx.resources.displayMetrics.density)
    }

    /**
     * Passing a null typeface keeps the default family and changes only its style.
     */
    fun setFontStyle(textView: TextView, fontStyle: FontStyle) {
        when (fontStyle) {
            FontStyle.NORMAL -> textView.setTypeface(null, Typeface.NORMAL)
            FontStyle.BOLD -> textView.setTypeface(null, Typeface.BOLD)
            FontStyle.ITALIC -> textView.setTypeface(null, Typeface.ITALIC)
            FontStyle.BOLD_ITALIC -> textView.setTypeface(null, Typeface.BOLD_ITALIC)
        }
    }

    /**
     * When isCentered is true, Gravity.CENTER replaces the layoutGravity option; margins default
     * to Layout.defaultMargins, not the widget paddings default.
     */
    fun createFrameLayoutParams(
        ctx: Ctx,
        widget: Widget,
        isCentered: Boolean = false
    ): FrameLayout.LayoutParams {

        val view = widget.view
        val widgetSize = widget.options.getWidgetSize(ctx, "size", WidgetSize())
        var width: Int
        var height: Int
        val resources = view.resources

        // The LinearLayout constants are inherited from ViewGroup.LayoutParams, so they are valid
        // for FrameLayout too; a SPECIFIED width of 33 at density 1.5 gives 49.5, floored to 49.
        when (widgetSize.widthModifier) {
            WRAP_CONTENT -> width = LinearLayout.LayoutParams.WRAP_CONTENT
            MATCH_PARENT -> width = LinearLayout.LayoutParams.MATCH_PARENT
            SPECIFIED -> width = floor(widgetSize.width * resources.displayMetrics.density).toInt()
        }

        when (widgetSize.heightModifier) {
            WRAP_CONTENT -> height = LinearLayout.LayoutParams.WRAP_CONTENT
            MATCH_PARENT -> height = LinearLayout.LayoutParams.MATCH_PARENT
            SPECIFIED -> height = floor(widgetSize.height * resources.displayMetrics.density).toInt()
        }

        val layoutParams = FrameLayout.LayoutParams(width, height)
        val margins = widget.options.getMargins(ctx, "margins", Layout.defaultMargins)

        layoutParams.setMargins(
            /* left = */ margins.left.px,
            /* top = */ margins.top.px,
            /* right = */ margins.right.px,
            /* bottom = */ margins.bottom.px
        )

        // With no layoutGravity option the CENTER value is converted through toGravity.
        layoutParams.gravity = if (!isCentered) {
            widget.options.getInt(ctx, "layoutGravity", WidgetGravity.CENTER.value).toGravity()
        } else {
            Gravity.CENTER
        }

        return layoutParams
    }

    /**
     * Same size, margin and gravity rules as createFrameLayoutParams, plus weight; the default
     * weight of 0 gives the child no share of leftover space.
     */
    fun createLinearLayoutParams(ctx: Ctx, widget: Widget): LinearLayout.LayoutParams {

        val view = widget.view
        val widgetSize = widget.options.getWidgetSize(ctx, "size", WidgetSize())
        val weight = widget.options.getFloat(ctx, "weight", 0f)
        var width: Int
        var height: Int
        val resources = view.resources

        when (widgetSize.widthModifier) {
            WRAP_CONTENT -> width = LinearLayout.LayoutParams.WRAP_CONTENT
            MATCH_PARENT -> width = LinearLayout.LayoutParams.MATCH_PARENT
            SPECIFIED -> width = floor(widgetSize.width * resources.displayMetrics.density).toInt()
        }

        when (widgetSize.heightModifier) {
            WRAP_CONTENT -> height = LinearLayout.LayoutParams.WRAP_CONTENT
            MATCH_PARENT -> height = LinearLayout.LayoutParams.MATCH_PARENT
            SPECIFIED -> height = floor(widgetSize.height * resources.displayMetrics.density).toInt()
        }

        val layoutParams = LinearLayout.LayoutParams(width, height, weight)
        val margins = widget.options.getMargins(ctx, "margins", Layout.defaultMargins)

        layoutParams.setMargins(
            /* left = */ margins.left.px,
            /* top = */ margins.top.px,
            /* right = */ margins.right.px,
            /* bottom = */ margins.bottom.px
        )

        layoutParams.gravity = widget.options.getInt(ctx, "layoutGravity", WidgetGravity.CENTER.value).toGravity()

        return layoutParams
    }

    /**
     * The !! turns a null lookup result into a NullPointerException instead of returning null.
     */
    fun getDrawable(widget: Widget, drawableRes: Int): Drawable {
        val context = widget.view.context
        return ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme)!!
    }

    /**
     * borderWidth is in the same units as margins and paddings and is converted by px before use.
     */
    fun adjustBackgroundDrawable(widget: Widget, borderColor: Color, backgroundColor: Color, borderWidth: Int = 2) {
        adjustBackgroundDrawable(widget, borderColor.colorInt, backgroundColor.colorInt, borderWidth)
    }

    fun adjustBackgroundDrawable(widget: Widget, borderColor: Int, backgroundColor: Int, borderWidth: Int = 2) {
        val view = widget.view
        val background = view.background
        adjustBackgroundDrawable(widget, background, borderColor, backgroundColor, borderWidth)
    }

    /**
     * Only LayerDrawable and ColorDrawable backgrounds are changed; any other drawable is left as
     * it is.
     */
    fun adjustBackgroundDrawable(
        widget: Widget,
        background: Drawable,
        borderColor: Int,
        backgroundColor: Int,
        borderWidth: Int = 2
    ) {
        val context = widget.view.context
        val resources = context.resources

        if (background is LayerDrawable) {
            val id = resources.getIdentifier(FLX_WIDGET_DRAWABLE_NAME, "id", context.packageName)
            // mutate gives this drawable its own state, so the stroke and color changes below do
            // not reach other views built from the same resource.
            background.mutate()
            // If no layer carries the id, findDrawableByLayerId returns null and this cast throws.
            val drawable = background.findDrawableByLayerId(id) as GradientDrawable
            drawable.setStroke(borderWidth.px, borderColor)
            drawable.setColor(backgroundColor)
        } else if (background is ColorDrawable) {
            // A plain color background only takes the fill color as a tint; borderColor and
            // borderWidth have no effect.
            background.setTint(backgroundColor)
        }
    }

    /**
     * Each WidgetGravity flag is tested on its own and its Gravity counterpart ORed in, so LEFT
     * together with TOP gives START or TOP; an input with no matching bits returns 0.
     */
    fun Int.toGravity(): Int {
        var layoutGravity = 0
        if (defines(WidgetGravity.LEFT)) layoutGravity = layoutGravity or Gravity.START
        if (defines(WidgetGravity.RIGHT)) layoutGravity = layoutGravity or Gravity.END
        if (defines(WidgetGravity.TOP)) layoutGravity = layoutGravity or Gravity.TOP
        if (defines(WidgetGravity.BOTTOM)) layoutGravity = layoutGravity or Gravity.BOTTOM
        if (defines(WidgetGravity.CENTER)) layoutGravity = layoutGravity or Gravity.CENTER
        if (defines(WidgetGravity.CENTER_HORIZONTAL)) layoutGravity = layoutGravity or Gravity.CENTER_HORIZONTAL
        if (defines(WidgetGravity.CENTER_VERTICAL)) layoutGravity = layoutGravity or Gravity.CENTER_VERTICAL
        return layoutGravity
    }

    /**
     * True when any bit of the flag's value is set, so a flag made of several bits matches on a
     * partial overlap.
     */
    private fun Int.defines(widgetGravity: WidgetGravity): Boolean {
        return (this and widgetGravity.value) != 0
    }
}
