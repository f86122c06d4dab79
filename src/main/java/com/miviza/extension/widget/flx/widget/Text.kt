/*
 * Builds a Material text label for the flx script layer, drawn on a bordered background. eval
 * installs the bg_flx_widget drawable, applies the options and then sets the text from the first
 * script argument; create wraps construction, option assignment and eval. Border colour, border
 * width and fill colour are cached in fields, so each setter can call adjustBackgroundDrawable
 * with all three current values, whichever one changed. Scripts can also append to, clear or add
 * newlines to the text after creation.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.miviza.R
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.google.android.material.textview.MaterialTextView
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class Text(
    context: Context,
    private val widgetArgs: Array<Any>
) : MaterialTextView(context), Widget {

    private lateinit var _ctx: AndroidCtx

    override var name: String = ""

    override var options: WidgetOptions = WidgetOptions.empty

    /**
     * These are only starting values. applyOptions overwrites the border colour (default
     * transparent) and the width, while the fill stays as set here until setBackgroundColor is
     * called.
     */
    private var borderColor = Color.blueGray900.colorInt
    private var backgroundDrawableColor = Color.white.colorInt
    private var borderWidth: Int = DEFAULT_BORDER_WIDTH

    init {
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    override fun applyOptions(ctx: AndroidCtx) {

        WidgetUtils.applyCommonOptions(ctx, this)

        setBorderColor(
            ctx,
            options.getColor(
                ctx, "borderColor", Color.transparent
            ).colorInt
        )

        setBorderWidth(ctx, options.getInt(ctx, "borderWidth", DEFAULT_BORDER_WIDTH))

        setTextColor(
            options.getColor(
                ctx, "textColor", Color.black
            ).colorInt
        )

        textAlignment = options.getTextAlignment(
            ctx, "textAlignment", com.miviza.extension.widget.flx.type.TextAlignment.GRAVITY
        ).value

        textSize = options.getFloat(ctx, "textSize", Widget.DEFAULT_FONT_SIZE)

        WidgetUtils.setFontStyle(
            this, options.getFontStyle(
                ctx, "fontStyle", FontStyle.NORMAL
            )
        )

        // contentGravity is read as an int and converted by WidgetUtils.toGravity, with CENTER as
        // the default. While textAlignment stays in View's gravity mode, this value also decides
        // horizontal placement.
        gravity = with(WidgetUtils) { options.getInt(ctx, "contentGravity", WidgetGravity.CENTER.value).toGravity() }
    }

    /**
     * ctx is unused. The inner call resolves to TextView.append(CharSequence), not to this method,
     * so it adds to the existing text without recursing.
     */
    fun append(ctx: Ctx, text: String) {
        append(text)
    }

    fun clear(ctx: Ctx) {
        text = ""
    }

    fun newline(ctx: Ctx) {
        append("\n")
    }

    override fun setEventHandler(
        eventName: String,
        eventHandler: EventHandler
    ) {
        when (eventHandler) {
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

    /**
     * Overrides View.setBackgroundColor without calling super, so the background is not replaced
     * by a plain colour. The new fill is stored instead and passed, with the cached border values,
     * to adjustBackgroundDrawable. setWidgetBackgroundColor and any other caller go through this
     * path.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundDrawableColor = color
        WidgetUtils.adjustBackgroundDrawable(
            this, borderColor, backgroundDrawableColor, borderWidth
        )
    }

    private fun setBorderColor(ctx: Ctx, color: Int) {
        borderColor = color
        WidgetUtils.adjustBackgroundDrawable(
            this, borderColor, backgroundDrawableColor, borderWidth
        )
    }

    private fun setBorderWidth(ctx: Ctx, width: Int) {
        borderWidth = width
        WidgetUtils.adjustBackgroundDrawable(
            this, borderColor, backgroundDrawableColor, borderWidth
        )
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        setTextColor(color.colorInt)
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override val view: Text
        get() = this

    override fun eval(ctx: Ctx): Text {

        _ctx = ctx as AndroidCtx

        // The background is reset on every eval, so repeated evaluation starts from the resource
        // drawable before the cached colours and the options are applied again.
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_flx_widget,
            context.theme
        )

        // Called without a width argument, unlike the setters, which pass borderWidth.
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor)

        applyOptions(_ctx)

        // Set after applyOptions. At least one argument is required, and the evaluated value is
        // shown through toString.
        text = widgetArgs[0].eval(ctx).toString()

        return this
    }

    companion object {

        /**
         * Serves both as the field default and as the fallback for the borderWidth option; it is
         * passed unchanged to adjustBackgroundDrawable.
         */
        private const val DEFAULT_BORDER_WIDTH = 2

        fun create(
            ctx: AndroidCtx,
            args: Array<Any>,
            options: WidgetOptions
        ): Text {
            val text = Text(ctx.activity, args)
            text.options = options
            return text.eval(ctx)
        }
    }
}
