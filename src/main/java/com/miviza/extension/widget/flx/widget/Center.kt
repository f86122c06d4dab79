/*
 * Wraps a frame layout as a script-driven container for one child widget. eval stores the context,
 * installs the widget background drawable, applies the options and then adds the view of the
 * evaluated first argument. Border color, border width and background color live in three fields.
 * Each setter updates its own field and then passes all three fields to adjustBackgroundDrawable,
 * so a later setter keeps the values that earlier setters stored.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout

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

class Center(
    context: Context,
    private val widgetArgs: Array<Any>
) : FrameLayout(context), Layout {

    override var name = ""

    private var borderColor = Color.transparent.colorInt

    /**
     * Starts at 2, which is also the default when no borderWidth option is given.
     */
    private var borderWidth = 2

    private var backgroundDrawableColor = Color.transparent.colorInt

    override var options = WidgetOptions.empty

    private lateinit var _ctx: AndroidCtx

    override fun applyOptions(ctx: AndroidCtx) {

        WidgetUtils.applyCommonOptions(ctx, this)

        setBorderColor(
            ctx,
            options.getColor(
                ctx,
                "borderColor",
                Color.transparent
            ).colorInt
        )

        setBorderWidth(ctx, options.getInt(ctx, "borderWidth", 2))
    }

    /**
     * The view's own setBackgroundColor is not called. The color is stored and handed to
     * adjustBackgroundDrawable together with the current border values.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundDrawableColor = color
        WidgetUtils.adjustBackgroundDrawable(
            this,
            borderColor,
            backgroundDrawableColor,
            borderWidth
        )
    }

    private fun setBorderColor(ctx: Ctx, color: Int) {
        borderColor = color

        WidgetUtils.adjustBackgroundDrawable(
            this,
            borderColor,
            backgroundDrawableColor,
            borderWidth
        )
    }

    private fun setBorderWidth(ctx: Ctx, width: Int) {
        borderWidth = width

        WidgetUtils.adjustBackgroundDrawable(
            this,
            borderColor,
            backgroundDrawableColor,
            borderWidth
        )
    }

    /**
     * Only click handlers are accepted, and other types throw IllegalStateException. The handler
     * runs with the context stored by eval.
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

    override fun setWidgetColor(ctx: Ctx, color: Color) {
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun eval(ctx: Ctx): Center {
        _ctx = ctx as AndroidCtx

        // Installed before applyOptions, so every later adjustBackgroundDrawable call, whether
        // from applyOptions or from the setters, runs with this drawable in place.
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_flx_widget,
            context.theme
        )
        // Called without a width. The width is applied when applyOptions calls setBorderWidth.
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor)

        applyOptions(_ctx)

        val view = widgetArgs[0].eval(ctx)

        // If the first argument does not evaluate to a Widget, no child is added, and the
        // container stays empty without an error.
        when (view) {
            is Widget -> {
                val params = WidgetUtils.createFrameLayoutParams(ctx, view, true)
                addView(view.view, params)
            }
        }

        return this
    }

    override val view: View
        get() = this

    companion object {
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): Center {
            return Center(ctx.activity, args).let {
                it.options = options
                it.eval(ctx)
            }
        }
    }
}
