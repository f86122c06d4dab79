/*
 * Material radio button whose label is the first widget argument, evaluated and converted to a
 * string. create sets options and calls eval. eval stores the context, applies text color,
 * alignment, size and font style from the options, then sets the label. Handlers for
 * checked-change and click both read the stored context when they fire, so eval must have run
 * first.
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
import com.google.android.material.radiobutton.MaterialRadioButton
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class RadioButton(context: Context, private val widgetArgs: Array<Any>) : MaterialRadioButton(context), Widget {

    override var name: String = ""

    override var options: WidgetOptions = WidgetOptions.empty

    private lateinit var _ctx: AndroidCtx

    init {
        // applyOptions overrides this with the textAlignment option.
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        options
                .also { options ->
                    setTextColor(options.getColor(ctx, "textColor", Color.black).colorInt)
                    // The default is VIEW_START, so labels sit at the start edge unless the option
                    // says otherwise, unlike MarkupText's gravity default.
                    textAlignment = options.getTextAlignment(ctx, "textAlignment", com.miviza.extension.widget.flx.type.TextAlignment.VIEW_START).value
                    textSize = options.getFloat(ctx, "textSize", Widget.DEFAULT_FONT_SIZE)
                    WidgetUtils.setFontStyle(this, options.getFontStyle(ctx, "fontStyle", FontStyle.NORMAL))
                }
    }

    /**
     * The handler's type alone chooses the listener; eventName is ignored. A CompoundButton holds
     * one checked-change listener, so a second registration replaces the first. Other handler
     * types throw IllegalStateException.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        when(eventHandler) {
            is OnCheckedChangeEventHandler -> {
                setOnCheckedChangeListener { buttonView, isChecked ->
                    eventHandler.invoke(_ctx, isChecked)
                }
            }
            is OnClickEventHandler -> {
                setOnClickListener { eventHandler.invoke(_ctx)  }
            }
            else -> throw IllegalStateException()
        }
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        // The widget color is ignored by this widget.
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun eval(ctx: Ctx): RadioButton  {
        _ctx = ctx as AndroidCtx
        _ctx.let { ctx->
            applyOptions(ctx)
            // An empty args array throws ArrayIndexOutOfBoundsException here.
            text = widgetArgs[0].eval(ctx).toString()
        }
        return this
    }

    override val view: RadioButton
        get() = this

    companion object {
        /**
         * Event name for checked-state changes. Nothing in this file reads it.
         */
        const val EVENT_ON_CHECKED_CHANGE = "onCheckedChange"

        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): RadioButton {
            val widget = RadioButton(ctx.activity, args)
            widget.options = options
            return widget.eval(ctx)
        }
    }
}
