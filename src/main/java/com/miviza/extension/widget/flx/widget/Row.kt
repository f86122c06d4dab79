/*
 * Builds a horizontal row of child widgets and draws it with a border. eval stores the AndroidCtx,
 * installs the bg_flx_widget drawable, applies options, then evaluates each argument form and adds
 * every Widget result as a child. Border color, border width and fill color live in fields, and
 * each setter passes all three again to WidgetUtils.adjustBackgroundDrawable, so changing one
 * keeps the other two. create assigns options before calling eval, because eval reads them through
 * applyOptions.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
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

public class Row (context: Context, private val widgetArgs: Array<Any>): LinearLayout(context), Layout {

    override var name: String = ""
    /**
     * Set only by eval and read by the click listener, so a click must not arrive before eval has
     * run.
     */
    private lateinit var _ctx: AndroidCtx
    private var borderColor: Int = Color.transparent.colorInt
    /**
     * Same value as the fallback in applyOptions, so an absent borderWidth option leaves the width
     * at 2.
     */
    private var borderWidth: Int = 2
    private var backgroundDrawableColor: Int = Color.transparent.colorInt

    override var options: WidgetOptions = WidgetOptions.empty

    override val view: View
        get() = this

    init {
        orientation = HORIZONTAL
    }

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        // Each setter redraws the background, so two options cause two redraws.
        setBorderColor(ctx, options.getColor(ctx, "borderColor", Color.transparent).colorInt)
        setBorderWidth(ctx, options.getInt(ctx, "borderWidth", 2))
    }

    /**
     * Keeps the fill color in a field so a later border change redraws with it instead of dropping
     * it.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundDrawableColor = color
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor, borderWidth)
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
    }

    private fun setBorderColor(ctx: Ctx, color: Int) {
        borderColor = color
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor, borderWidth)
    }

    private fun setBorderWidth(ctx: Ctx, width: Int) {
        borderWidth = width
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor, borderWidth)
    }

    /**
     * eventName is ignored and the handler's type decides. Only OnClickEventHandler is accepted,
     * and any other type throws IllegalStateException.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        when (eventHandler) {
            is OnClickEventHandler -> {
                setOnClickListener {
                    eventHandler.invoke(_ctx)
                }
            }
            else -> throw IllegalStateException()
        }
    }

    override fun eval(ctx: Ctx): Row {
        // Throws ClassCastException for a Ctx that is not an AndroidCtx.
        this._ctx = ctx as AndroidCtx

        // Replaces any earlier background before the drawable is adjusted, so each eval starts
        // from the resource.
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_flx_widget, context.theme)

        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor)

        applyOptions(ctx)

        widgetArgs.forEach { form ->
            val widget = form.eval(ctx)
            // Results that are not a Widget are evaluated and then dropped without being added.
            when (widget) {
                is Widget -> {
                    val widgetView = widget.view
                    widgetView.layoutParams = WidgetUtils.createLinearLayoutParams(ctx, widget)
                    addView(widgetView)
                }
            }
        }

        return this
    }

    public companion object {
        public fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): Row {
            val widget = Row(ctx.activity, args)
            widget.options = options

            return widget.eval(ctx)
        }
    }
}
