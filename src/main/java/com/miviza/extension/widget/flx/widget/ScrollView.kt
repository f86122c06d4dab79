/*
 * Wraps an Android scroll view as a layout widget. create stores the options and calls eval. eval
 * records the context and installs the framed background drawable. It then applies the common
 * options plus the border colour and width, evaluates each argument, and adds every resulting
 * widget's view as a child. Border colour, border width and background colour live in three
 * fields, and each setter redraws the drawable from all three. eval must run before a click
 * handler fires, because the listener reads the context that eval stores.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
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

class ScrollView(context: Context, private val widgetArgs: Array<Any>) : android.widget.ScrollView(context), Layout {

    override var name: String = ""

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        // Not relevant for ScrollView
    }

    /**
     * Kept so each of the three setters can redraw the background with the other two current
     * values instead of losing them.
     */
    private var borderColor: Int = Color.transparent.colorInt
    private var borderWidth: Int = 2
    private var backgroundDrawableColor: Int = Color.transparent.colorInt

    override var options: WidgetOptions = WidgetOptions.empty

    override val view: View
        get() = this

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)

        setBorderColor(ctx, options.getColor(ctx, "borderColor", Color.transparent).colorInt)
        setBorderWidth(ctx, options.getInt(ctx, "borderWidth", 2))
    }

    /**
     * Overridden so a plain background colour goes into the framed drawable, without calling the
     * base method that would replace it with a flat colour.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundDrawableColor = color
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor, borderWidth)
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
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
     * Only click handlers are supported, and any other handler type throws IllegalStateException.
     * The listener reads _ctx when clicked, so eval must already have run.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        if (eventHandler is OnClickEventHandler) {
            setOnClickListener {
                eventHandler(this._ctx as Ctx)
            }
        } else {
            throw IllegalStateException()
        }
    }

    fun scrollToEnd(ctx: Ctx) {
        // Posting defers the scroll until queued layout work has run, so children added just
        // before are measured and the scroll reaches the real bottom.
        this.post {
            fullScroll(View.FOCUS_DOWN)
        }
    }

    private lateinit var _ctx: AndroidCtx

    override fun eval(ctx: Ctx): ScrollView {
        _ctx = ctx as AndroidCtx
        val receiver = _ctx
        // The drawable is set first so that adjustBackgroundDrawable and the option setters below
        // have it to recolour.
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_flx_widget, context.theme)
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor)
        applyOptions(receiver)

        // Arguments that evaluate to anything other than a Widget are skipped, and widgets are
        // added in argument order.
        for (arg in widgetArgs) {
            val evaledArg = arg.eval(ctx)

            if (evaledArg is Widget) {
                val widget = evaledArg
                val view = widget.view
                view.layoutParams = WidgetUtils.createLinearLayoutParams(ctx, widget) as ViewGroup.LayoutParams
                addView(view)
            }
        }
        return this
    }

    companion object {
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): ScrollView {
            val result = ScrollView(ctx.activity as Context, args)
            result.options = options
            return result.eval(ctx)
        }
    }
}
