/*
 * Builds a vertical LinearLayout widget whose children come from evaluating its argument list
 * against an AndroidCtx. The companion create sets options and then calls eval. eval stores the
 * context, installs the bg_flx_widget drawable, applies the options and adds each child that
 * evaluates to a Widget. Border color, border width and background color live in fields, and every
 * setter passes all three to WidgetUtils.adjustBackgroundDrawable, so a change to one keeps the
 * other two.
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

class Column(
    context: Context,
    private val widgetArgs: Array<Any>
) : LinearLayout(context),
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
     * These three fields are the state behind the background drawable; transparent colors and
     * width 2 hold until applyOptions or setBackgroundColor replaces them.
     */
    private var borderColor = Color.transparent.colorInt
    private var borderWidth = 2
    private var backgroundDrawableColor = Color.transparent.colorInt

    /**
     * Must be assigned before eval, because applyOptions reads borderColor and borderWidth from
     * it; create does this inside its apply block.
     */
    override var options: WidgetOptions = WidgetOptions.empty
    /**
     * Assigned in eval and read later, at click time, by the listener set in setEventHandler.
     */
    private lateinit var _ctx: AndroidCtx

    init {
        orientation = VERTICAL
    }

    /**
     * Common options go first, then border color (default transparent) and width (default 2), and
     * each setter rebuilds the drawable. For example, options holding only borderWidth 4 end with
     * a transparent border, the current background color and width 4.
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
     * Overrides View.setBackgroundColor without calling super, so the color is stored and the
     * bordered drawable is rebuilt rather than replaced by a plain color.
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
     * eventName is ignored. Any OnClickEventHandler becomes the click listener, replacing an
     * earlier one, and any other handler type throws IllegalStateException.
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
     * Routed through setBackgroundColor so the border settings survive the color change.
     */
    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun eval(ctx: Ctx): Column {
        _ctx = ctx as AndroidCtx
        with(_ctx) {

            background = ResourcesCompat.getDrawable(
                this@Column.resources,
                R.drawable.bg_flx_widget,
                this@Column.context.theme
            )

            // Passes no width, unlike the setters; applyOptions on the next step supplies
            // borderWidth.
            WidgetUtils.adjustBackgroundDrawable(this@Column, borderColor, backgroundDrawableColor)

            applyOptions(this)

            // Arguments are evaluated in order and stacked top to bottom; results that are not a
            // Widget are skipped without error.
            widgetArgs.forEach { argument ->
                val widget = argument.eval(ctx)
                if (widget is Widget) {
                    val view = widget.view
                    view.layoutParams = WidgetUtils.createLinearLayoutParams(ctx, widget)
                    addView(view)
                }
            }
        }
        return this
    }
    
    companion object {
        fun create(
            ctx: AndroidCtx,
            args: Array<Any>,
            options: WidgetOptions
        ): Column {
            // The activity from ctx serves as the Android Context for the new view.
            val widget = Column(
                ctx.activity,
                args
            ).apply {
                this.options = options
            }
            return widget.eval(ctx)
        }
    }
}
