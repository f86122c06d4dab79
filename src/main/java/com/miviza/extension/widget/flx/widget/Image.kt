/*
 * Shows a bitmap inside a bordered background drawable and acts as a Widget for the flx runtime.
 * create sets options and then calls eval, which stores the context, loads the base background,
 * sets the bitmap from the first widget argument and then calls applyOptions. Border color, border
 * width and background color are kept in fields, and every setter rebuilds the drawable from all
 * three current values. Click handlers read the context that eval stored, so eval must run before
 * any click.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.miviza.R
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class Image(
    context: Context,
    private val widgetArgs: Array<Any>
) : AppCompatImageView(context), Widget {

    /**
     * Set only in eval. A click listener reads it, so a click before eval throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _ctx: AndroidCtx
    private var _name = ""

    /**
     * These three values are stored together so that each setter can pass the current values of
     * the other two when it redraws.
     */
    private var backgroundDrawableColor = Color.white.colorInt
    private var borderColor = Color.blueGray900.colorInt
    private var borderWidth = 2

    override var name: String
        get() = _name
        set(value) { _name = value }

    override var options: WidgetOptions = WidgetOptions.empty

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)

        // The option defaults to transparent, not to the field's initial blueGray900, so the
        // border is invisible unless borderColor is given.
        setBorderColor(ctx, options.getColor(ctx, "borderColor", Color.transparent).colorInt)
        setBorderWidth(ctx, options.getInt(ctx, "borderWidth", 2))
    }

    /**
     * eventName is ignored. Only an OnClickEventHandler is accepted, and any other handler throws
     * IllegalStateException.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        if (eventHandler is OnClickEventHandler) {
            setOnClickListener {
                eventHandler.invoke(_ctx)
            }
        } else {
            throw IllegalStateException()
        }
    }

    /**
     * Overrides View.setBackgroundColor so that the color goes into the bordered drawable instead
     * of replacing it.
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
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun eval(ctx: Ctx): Image {
        ctx as AndroidCtx
        _ctx = ctx

        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_flx_widget, context.theme)
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor)

        // The first widget argument evaluates to the bitmap to display
        setImageBitmap(widgetArgs[0].eval(ctx) as Bitmap)

        // Runs after the base drawable is installed, so the border setters adjust that drawable.
        applyOptions(ctx)

        return this
    }

    override val view: Image
        get() = this

    companion object {

        /**
         * The options must be assigned before eval, because eval calls applyOptions, which reads
         * them.
         */
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): Image =
                with(Image(ctx.activity, args)) {
                    this.options = options
                    eval(ctx)
                }
    }
}
