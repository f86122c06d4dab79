/*
 * Shows the first widget argument as Markdown. Markwon renders it into a Material text view, and
 * WidgetOptions styles the view. create builds the view on the activity, assigns options and calls
 * eval. eval stores the context, installs the bordered background drawable, applies options,
 * evaluates the argument to a string and renders it. The background color, border color and border
 * width fields are shared state: each setter updates one of them and then redraws the drawable
 * with all three. Both _ctx and markwon are lateinit, so click handlers and setMarkup only work
 * after eval.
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
import io.noties.markwon.Markwon
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class MarkupText(context: Context, private val widgetArgs: Array<Any>) : MaterialTextView(context), Widget {

    override var name: String = ""

    override var options: WidgetOptions = WidgetOptions.Companion.empty

    private lateinit var _ctx: AndroidCtx

    private lateinit var markwon: Markwon

    /**
     * The view's background and border style. The setters below keep these values and pass all
     * three together to adjustBackgroundDrawable.
     */
    private var backgroundDrawableColor: Int = Color.white.colorInt
    private var borderColor: Int = Color.blueGray900.colorInt
    private var borderWidth: Int = 2

    init {
        // Lets the gravity set from contentGravity in applyOptions position the text, unless the
        // textAlignment option picks another mode.
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        // The option default is transparent, so the blue-grey initializer only affects the
        // drawable drawn in eval before applyOptions runs.
        setBorderColor(ctx, options.getColor(ctx, "borderColor", Color.transparent).colorInt)
        setBorderWidth(ctx, options.getInt(ctx, "borderWidth", 2))
        setTextColor(options.getColor(ctx, "textColor", Color.black).colorInt)
        textAlignment = options.getTextAlignment(ctx, "textAlignment", com.miviza.extension.widget.flx.type.TextAlignment.GRAVITY).value
        textSize = options.getFloat(ctx, "textSize", Widget.DEFAULT_FONT_SIZE)
        WidgetUtils.setFontStyle(this, options.getFontStyle(ctx, "fontStyle", FontStyle.NORMAL))
        // The with block brings WidgetUtils' toGravity extension into scope. For example, a
        // missing contentGravity becomes WidgetGravity.CENTER.value, which is then converted.
        gravity = with(WidgetUtils) { options.getInt(ctx, "contentGravity", WidgetGravity.CENTER.value).toGravity() }
    }

    /**
     * Replaces the View behaviour. The color is kept in backgroundDrawableColor and the bordered
     * drawable is redrawn, so later border changes reuse it.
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

    /**
     * eventName is not consulted. Only OnClickEventHandler is accepted, and any other handler type
     * throws IllegalStateException. The listener reads _ctx when the click happens.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        when(eventHandler) {
            is OnClickEventHandler -> {
                setOnClickListener { eventHandler.invoke(_ctx) }
            }
            else -> throw IllegalStateException()
        }
    }

    fun setMarkup(text: CharSequence) {
        // Throws UninitializedPropertyAccessException if called before eval has created markwon.
        markwon.setMarkdown(this, text.toString())
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        setTextColor(color.colorInt)
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun eval(ctx: Ctx): MarkupText  {
        _ctx = ctx as AndroidCtx
        _ctx.let { ctx->
            background = ResourcesCompat.getDrawable(resources, R.drawable.bg_flx_widget, context.theme)
            WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor)
            applyOptions(ctx)

            // Only the first argument is read. An empty args array throws
            // ArrayIndexOutOfBoundsException. Any result is converted with toString.
            val text = widgetArgs[0].eval(ctx).toString()

            // A new Markwon instance is created on every eval call, after options, so the rendered
            // text keeps the size and color already set.
            markwon = Markwon.create(context)
            setMarkup(text)
        }
        return this
    }

    override val view: MarkupText
        get() = this

    companion object {
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): MarkupText {
            val widget = MarkupText(ctx.activity, args)
            widget.options = options
            return widget.eval(ctx)
        }
    }
}
