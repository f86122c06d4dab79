/*
 * Wraps a Material button as a script-driven widget. create builds it on the context's activity,
 * attaches the options and runs eval, which stores the context, applies the options and sets the
 * label from the first argument. The text color is kept in a field so that enabling and disabling
 * can switch between full and faded color. Click handlers run with the context stored by eval, so
 * eval must have run before a click arrives.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.View

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import com.google.android.material.button.MaterialButton

import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class Button(
    context: Context,
    private val widgetArgs: Array<Any>
) : MaterialButton(context), Widget {

    override var name = ""

    /**
     * Last color given through setWidgetColor. setEnabled derives the shown color from it, so a
     * color set directly with setTextColor is replaced on the next enable change.
     */
    private var textColor = Color.black

    override var options = WidgetOptions.empty

    private lateinit var _ctx: AndroidCtx

    init {
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    override fun applyOptions(ctx: AndroidCtx) {

        setWidgetColor(ctx, options.getColor(ctx, "textColor", Color.black))

        WidgetUtils.applyCommonOptions(ctx, this)

        textAlignment = options.getTextAlignment(
            ctx,
            "textAlignment",
            com.miviza.extension.widget.flx.type.TextAlignment.VIEW_START
        ).value

        textSize = options.getFloat(ctx, "textSize", Widget.DEFAULT_FONT_SIZE)

        WidgetUtils.setFontStyle(
            this,
            options.getFontStyle(ctx, "fontStyle", FontStyle.NORMAL)
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // A disabled button shows its text color faded
        setTextColor(
            if (enabled) {
                textColor
            } else {
                // The same color with alpha 0.25, so opaque black is shown as quarter-opacity
                // black.
                textColor.alpha(0.25f)
            }.colorInt
        )
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        textColor = color
        setTextColor(color.colorInt)
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    /**
     * Only click handlers are accepted, whatever eventName says, and any other handler type throws
     * IllegalStateException.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        if (eventHandler is OnClickEventHandler) {
            setOnClickListener {
                eventHandler(_ctx)
            }
        } else {
            throw IllegalStateException()
        }
    }

    override fun eval(ctx: Ctx): Button {
        _ctx = ctx as AndroidCtx

        applyOptions(_ctx)

        // Needs at least one argument. Its evaluated value, of any type, becomes the label through
        // toString.
        this.text = widgetArgs[0].eval(ctx).toString()

        return this
    }

    override val view: Button
        get() = this

    companion object {
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): Button {
            return Button(ctx.activity, args).let {
                it.options = options
                it.eval(ctx)
            }
        }
    }
}
