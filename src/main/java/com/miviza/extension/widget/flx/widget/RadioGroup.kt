/*
 * Layout built on the platform RadioGroup, which makes its RadioButton children mutually
 * exclusive. Each widget argument is evaluated and the resulting view is added as a child. create
 * sets options and calls eval. eval stores the context, installs the bordered background, applies
 * orientation and border options, then adds the children. Border color, border width and
 * background color are kept in fields, and each setter redraws the drawable with all three current
 * values.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.View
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

class RadioGroup(
    context: Context,
    private val widgetArgs: Array<Any>
) : android.widget.RadioGroup(context), Layout {

    override var name: String = ""

    override var options: WidgetOptions = WidgetOptions.empty

    private lateinit var _ctx: AndroidCtx
    /**
     * Everything starts transparent with width 2, so no border shows until options set a color.
     */
    private var borderColor: Int = Color.transparent.colorInt
    private var borderWidth: Int = 2
    private var backgroundDrawableColor: Int = Color.transparent.colorInt

    init {
        // applyOptions replaces this with the vertical option, which also defaults to true.
        orientation = android.widget.RadioGroup.VERTICAL
    }

    override val view: View
        get() = this

    /**
     * Keeps the color for the bordered drawable instead of using the platform behaviour, so border
     * updates keep it.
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

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        options
            .also { options ->
                orientation = options.getBoolean(ctx, "vertical", true).let {
                    if (it) {
                        android.widget.RadioGroup.VERTICAL
                    } else {
                        android.widget.RadioGroup.HORIZONTAL
                    }
                }

                // The border color is set before the width, and each call redraws the drawable.
                setBorderColor(ctx, options.getColor(ctx, "borderColor", Color.transparent).colorInt)
                setBorderWidth(ctx, options.getInt(ctx, "borderWidth", 2))
            }
    }

    /**
     * Only OnClickEventHandler is accepted; eventName is ignored. Other handler types throw
     * IllegalStateException. The listener uses _ctx, so eval must have run.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        when(eventHandler) {
            is OnClickEventHandler -> {
                setOnClickListener { eventHandler.invoke(_ctx)  }
            }
            else -> throw IllegalStateException()
        }
    }

    override fun eval(ctx: Ctx): RadioGroup  {
        _ctx = ctx as AndroidCtx
        _ctx.let { ctx->
            background = ResourcesCompat.getDrawable(resources, R.drawable.bg_flx_widget, context.theme)
            // Drawn with the initial transparent values before applyOptions replaces them.
            WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor)
            applyOptions(ctx)
            // Arguments are evaluated in order, and children are added in that order. Results that
            // are not Widget are skipped. Layout params for each child are built from ctx and that
            // child widget before it is added.
            widgetArgs.forEach {
                when (val widget = it.eval(ctx)) {
                    is Widget -> {
                        val view = widget.view
                        view.layoutParams =
                            WidgetUtils.createLinearLayoutParams(ctx, widget)
                        addView(view)
                    }
                }
            }
        }
        return this
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        // The widget color is ignored by this layout.
    }

    companion object {
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): RadioGroup {
            val widget = RadioGroup(ctx.activity, args)
            widget.options = options
            return widget.eval(ctx)
        }
    }
}
