/*
 * Wraps a Material check box as a script-driven widget whose label is the evaluated first
 * argument. create attaches the options and runs eval, which stores the context and applies the
 * options before setting the label. Handlers receive the context stored by eval, so eval must have
 * run before any click or check change.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.View

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnCheckedChangeEventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import com.google.android.material.checkbox.MaterialCheckBox

import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class CheckBox(
    context: Context,
    private val widgetArgs: Array<Any>
) : MaterialCheckBox(context), Widget {

    override var name = ""

    override var options = WidgetOptions.empty

    private lateinit var _ctx: AndroidCtx

    init {
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    override fun applyOptions(ctx: AndroidCtx) {

        WidgetUtils.applyCommonOptions(ctx, this)

        // Text color is set directly on the view and is not kept in a field. Since setWidgetColor
        // does nothing in this class, this option is the only way shown here to color the text.
        setTextColor(options.getColor(ctx, "textColor", Color.black).colorInt)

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

    /**
     * Dispatch goes by handler type, and eventName is not read. A checked-change handler receives
     * the context and the new checked state, a click handler receives only the context, and any
     * other type throws IllegalStateException. Each branch sets the single listener of its kind,
     * so a second handler of the same kind replaces the first.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        when (eventHandler) {
            is OnCheckedChangeEventHandler -> {
                setOnCheckedChangeListener { _, isChecked ->
                    eventHandler(_ctx, isChecked)
                }
            }
            is OnClickEventHandler -> {
                setOnClickListener {
                    eventHandler(_ctx)
                }
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun eval(ctx: Ctx): CheckBox {
        _ctx = ctx as AndroidCtx

        applyOptions(_ctx)

        text = widgetArgs[0].eval(ctx).toString()

        return this
    }

    override val view: CheckBox
        get() = this

    companion object {
        /**
         * Name for checked-state events. setEventHandler chooses the listener from the handler
         * type, not from this string.
         */
        const val EVENT_ON_CHECKED_CHANGE = "onCheckedChange"

        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): CheckBox {
            return CheckBox(ctx.activity, args).let {
                it.options = options
                it.eval(ctx)
            }
        }
    }
}
