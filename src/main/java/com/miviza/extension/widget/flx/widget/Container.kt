/*
 * Builds a FrameLayout widget that holds one child, obtained by evaluating the first of its
 * arguments. It follows the same steps as the column widget. create assigns options and calls
 * eval, which keeps the AndroidCtx for click handling, sets the bg_flx_widget drawable, applies
 * the options and adds the child. The border and background fields are shared by the setters, and
 * each setter hands all three to WidgetUtils.adjustBackgroundDrawable.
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

class Container(
    context: Context,
    private val widgetArgs: Array<Any>
) : FrameLayout(context),
    Layout {

    override var name: String
        get() = _name
        set(value) {
            _name = value
        }
    private var _name = ""

    override val view: View
        get() = this

    /**
     * Defaults are a transparent border and background with width 2, the same width applyOptions
     * falls back to.
     */
    private var borderColor = Color.transparent.colorInt
    private var borderWidth = 2
    private var backgroundDrawableColor = Color.transparent.colorInt

    /**
     * Read by applyOptions during eval, so it has to be set first, as create does.
     */
    override var options: WidgetOptions = WidgetOptions.empty
    private lateinit var _ctx: AndroidCtx

    /**
     * Applies the common options, then the border color and width from options. Each setter
     * rebuilds the drawable, so this triggers two rebuilds.
     */
    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        with(ctx as Ctx) {
            setBorderColor(
                this,
                options.getColor(this, "borderColor", Color.transparent).colorInt
            )
            setBorderWidth(
                this,
                options.getInt(this, "borderWidth", 2)
            )
        }
    }

    /**
     * Does not call super; it records the color and rebuilds the bordered drawable with the
     * current border values.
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
     * Only an OnClickEventHandler is accepted, and other types throw IllegalStateException. The
     * stored _ctx is passed when the view is clicked.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        if (eventHandler !is OnClickEventHandler) {
            throw IllegalStateException()
        }
        val onClickEventHandler = eventHandler
        setOnClickListener { onClickEventHandler.invoke(_ctx) }
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        // NOOP
    }

    /**
     * Goes through the setBackgroundColor override instead of replacing the background.
     */
    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    /**
     * The background drawable is set before applyOptions so that the border setters work on it,
     * and the child is added last.
     */
    override fun eval(ctx: Ctx): Container {
        _ctx = ctx as AndroidCtx
        with(_ctx) {
            background = ResourcesCompat.getDrawable(
                this@Container.resources,
                R.drawable.bg_flx_widget,
                this@Container.context.theme
            )

            WidgetUtils.adjustBackgroundDrawable(this@Container, borderColor, backgroundDrawableColor)

            applyOptions(this)

            // Only index 0 is evaluated, and any further arguments are never read. An empty array
            // throws ArrayIndexOutOfBoundsException here.
            val widget = widgetArgs[0].eval(ctx)
            if (widget is Widget) {
                // A result that is not a Widget leaves the container empty; otherwise the child
                // gets FrameLayout params built from the widget.
                addView(widget.view, WidgetUtils.createFrameLayoutParams(ctx, widget))
            }
        }
        return this
    }

    companion object {
        fun create(
            ctx: AndroidCtx,
            args: Array<Any>,
            options: WidgetOptions
        ): Container {
            // The activity from ctx is the Context of the view, and options are assigned before
            // eval reads them.
            val widget = Container(
                ctx.activity,
                args
            ).apply {
                this.options = options
            }
            return widget.eval(ctx)
        }
    }
}
