/*
 * Builds an editable text field for the flx script layer, with the same bordered-background
 * handling as the label widget. Border colour, border width and fill colour live in fields, and
 * every change redraws the background through adjustBackgroundDrawable with all three. create
 * constructs the view from the activity, attaches the options and runs eval, which installs the
 * drawable and applies the options, including the hint colour. Click and text-change handlers
 * forward to the script using the context that eval stores.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.miviza.R
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.event.OnTextChangedEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import org.pritalor.api.util.TextChangeObserver
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class TextField : AppCompatEditText, Widget {

    /**
     * Set in eval and read by the listeners when they fire, so no handler may fire before eval has
     * run.
     */
    private lateinit var _ctx: AndroidCtx

    override var name: String = ""

    override var options: WidgetOptions = WidgetOptions.empty

    /**
     * Starting values only. applyOptions replaces the border colour (default blueGray900) and the
     * width, while the fill changes only through setBackgroundColor.
     */
    private var borderColor = Color.blueGray900.colorInt
    private var backgroundDrawableColor = Color.white.colorInt
    private var borderWidth: Int = DEFAULT_BORDER_WIDTH

    constructor(context: Context) : super(context)

    init {
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        setTextColor(color.colorInt)
    }

    /**
     * Does not call View.setBackgroundColor, so the bordered drawable stays in place. The colour
     * is stored as the fill and passed along with the cached border values.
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

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun applyOptions(ctx: AndroidCtx) {

        WidgetUtils.applyCommonOptions(ctx, this)

        setBorderColor(
            ctx, options.getColor(
                ctx, "borderColor", Color.blueGray900
            ).colorInt
        )

        setBorderWidth(ctx, options.getInt(ctx, "borderWidth", DEFAULT_BORDER_WIDTH))

        setTextColor(
            options.getColor(
                ctx, "textColor", Color.black
            ).colorInt
        )

        // The hint colour comes from the hintTextColor option and defaults to blueGray300.
        setHintTextColor(
            options.getColor(
                ctx, OPTION_HINT_TEXT_COLOR, Color.blueGray300
            ).colorInt
        )

        textAlignment = options.getTextAlignment(
            ctx, "textAlignment", com.miviza.extension.widget.flx.type.TextAlignment.VIEW_START
        ).value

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
        // eventName is ignored and the handler type decides. A click listener replaces any earlier
        // one, but text-change observers are added, so each registration adds another callback
        // alongside the previous ones.
        when (eventHandler) {
            is OnClickEventHandler -> {
                setOnClickListener {
                    eventHandler.invoke(_ctx)
                }
            }
            is OnTextChangedEventHandler -> {
                // On each change, the new value from TextChangeObserver is passed to the script
                // handler together with the stored context.
                addTextChangedListener(TextChangeObserver { value ->
                    eventHandler.invoke(_ctx, value)
                })
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    override val view: TextField
        get() = this

    /**
     * The text argument is set by create.
     */
    override fun eval(ctx: Ctx): TextField {
        _ctx = ctx as AndroidCtx

        // Reset on every eval, then adjusted with the cached values before the options are
        // applied.
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_flx_widget,
            context.theme
        )

        // No width is passed here; the border width reaches the drawable later, in applyOptions
        // through setBorderWidth.
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor)

        applyOptions(_ctx)

        return this
    }

    companion object {

        const val OPTION_HINT_TEXT_COLOR = "hintTextColor"

        const val EVENT_ON_TEXT_CHANGED = "onTextChanged"
        /**
         * Used as the field default and as the fallback for the borderWidth option.
         */
        private const val DEFAULT_BORDER_WIDTH = 2

        fun create(
            ctx: AndroidCtx,
            args: Array<Any>,
            options: WidgetOptions
        ): TextField {
            val textField = TextField(ctx.activity)

            textField.options = options
            // The return value is not needed here, because eval returns this same instance.
            textField.eval(ctx)
            // The optional text argument, set after the options as Text sets its own.
            args.firstOrNull()?.let { textField.setText(it.eval(ctx).toString()) }
            return textField
        }
    }
}
