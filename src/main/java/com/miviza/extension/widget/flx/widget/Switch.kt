/*
 * Builds a Material switch widget for the flx script layer. create makes the view from the
 * activity, attaches the options and runs eval, which stores the AndroidCtx, applies the common
 * and text styling options, and sets the label from the first script argument. Handlers registered
 * through setEventHandler read that stored context when they fire, so eval has to run before any
 * of them is triggered. A checked-state change runs applyStateText before the script handler
 * receives the new state.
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
import com.google.android.material.switchmaterial.SwitchMaterial
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class Switch(
    context: Context, private val widgetArgs: Array<Any>
) : SwitchMaterial(context), Widget {

    /**
     * Assigned only in eval; the listeners read it, and because it is lateinit, a read before eval
     * throws.
     */
    private lateinit var _ctx: AndroidCtx

    override var name: String = ""

    override var options = WidgetOptions.empty

    /**
     * Labels that applyStateText shows in place of the argument text, and only while showText is
     * on.
     */
    private var offText: String = "off"
    private var onText: String = "on"

    init {
        // Only the starting alignment; applyOptions replaces it with the textAlignment option,
        // which defaults to VIEW_START.
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    override fun applyOptions(ctx: AndroidCtx) {

        WidgetUtils.applyCommonOptions(ctx, this)

        setTextColor(
            options.getColor(
                ctx, "textColor", Color.black
            ).colorInt
        )

        textAlignment = options.getTextAlignment(
            ctx, "textAlignment", com.miviza.extension.widget.flx.type.TextAlignment.VIEW_START
        ).value

        // Kotlin's textSize setter calls setTextSize(float), so the option value is taken in sp;
        // the default is Widget.DEFAULT_FONT_SIZE.
        textSize = options.getFloat(ctx, "textSize", Widget.DEFAULT_FONT_SIZE)

        WidgetUtils.setFontStyle(
            this, options.getFontStyle(
                ctx, "fontStyle", FontStyle.NORMAL
            )
        )
    }

    override fun setEventHandler(
        eventName: String,
        eventHandler: EventHandler
    ) {
        // eventName is not consulted; the handler's type alone picks the listener, and any other
        // handler type throws. Both Android setters keep a single listener, so a later
        // registration replaces an earlier one.
        when (eventHandler) {
            is OnCheckedChangeEventHandler -> {
                setOnCheckedChangeListener { _, isChecked ->
                    applyStateText()
                    eventHandler.invoke(_ctx, isChecked)
                }
            }
            is OnClickEventHandler -> {
                setOnClickListener {
                    eventHandler.invoke(_ctx)
                }
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        setTextColor(color.colorInt)
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    // Shows the on/off label matching the checked state when state text is enabled
    private fun applyStateText() {
        if (showText) {
            text = when(isChecked) {
                true -> onText
                else -> offText
            }
        }
    }

    override val view: Switch
        get() = this

    override fun eval(ctx: Ctx): Switch {
        _ctx = ctx as AndroidCtx

        applyOptions(_ctx)

        // With showText false, the applyStateText call below leaves the label as the evaluated
        // first argument.
        showText = false
        // Needs at least one argument, or the index access throws; whatever the argument evaluates
        // to is shown through toString.
        text = widgetArgs[0].eval(ctx).toString()
        applyStateText()

        return this
    }

    companion object {

        const val EVENT_ON_CHECKED_CHANGE = "onCheckedChange"

        fun create(
            ctx: AndroidCtx,
            args: Array<Any>,
            options: WidgetOptions
        ) : Switch {
            val switch = Switch(
                ctx.activity,
                args
            )

            switch.options = options
            // eval returns this, so the caller gets the same configured instance.
            return switch.eval(ctx)
        }
    }
}
