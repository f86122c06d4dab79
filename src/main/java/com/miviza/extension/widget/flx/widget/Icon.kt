/*
 * Shows a drawable resource, taken from the first widget argument, in an image view whose
 * background drawable carries a fill color, a border color and a border width. The three values
 * are kept in fields. Each setter updates one of them and reapplies all three through
 * WidgetUtils.adjustBackgroundDrawable. eval installs the background drawable, sets the image and
 * then applies options, which set the tint, border color and border width.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.miviza.R
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.IconResource
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils

import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

open class Icon(context: Context, private val widgetArgs: Array<Any>) : AppCompatImageView(context),
    Widget {

    override var name: String = ""

    /**
     * These are initial values before options are applied. applyOptions replaces borderColor and
     * borderWidth, so with no options set the border ends up transparent and 2 wide rather than
     * blueGray900.
     */
    private var backgroundDrawableColor : Int = Color.white.colorInt

    private var borderColor : Int = Color.blueGray900.colorInt

    private var borderWidth : Int = 2

    private lateinit var androidCtx: AndroidCtx

    override var options: WidgetOptions = WidgetOptions.empty

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        setColorFilter(options.getColor(ctx, "tintColor", Color.black).colorInt)
        setBorderColor(ctx, options.getColor(ctx, "borderColor", Color.transparent).colorInt)
        setBorderWidth(ctx, options.getInt(ctx, "borderWidth", 2))
    }

    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        if (eventHandler is OnClickEventHandler) {
            setOnClickListener {
                eventHandler.invoke(androidCtx)
            }
        } else {
            throw IllegalStateException()
        }
    }

    /**
     * Overridden without calling super, so a background color is stored as the fill of the
     * bordered drawable instead of replacing that drawable.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundDrawableColor = color
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor, borderWidth)
    }

    private fun setBorderColor(ctx: Ctx, color: Int) {
        borderColor = color
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor, borderWidth)
    }

    private fun setBorderWidth(ctx: Ctx, width: Int) {
        borderWidth = width
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor, borderWidth)
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        setColorFilter(color.colorInt)
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override val view: Icon
        get() = this

    override fun eval(ctx: Ctx): Icon {
        androidCtx = ctx as AndroidCtx
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_flx_widget, context.theme)
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor)
        // The first argument must evaluate to an IconResource; any other value makes this cast
        // throw.
        val iconRes = widgetArgs[0].eval(ctx) as IconResource
        setImageResource(iconRes.drawableRes)
        // Options come last, after the image and background are set, so the tint and border values
        // from options are the ones that stay.
        applyOptions(androidCtx)

        return this
    }

    companion object {
        /**
         * options is set before eval because eval ends by applying them.
         */
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): Icon {
            val icon = Icon(ctx.activity, args)
            icon.options = options

            return icon.eval(ctx)
        }
    }
}
