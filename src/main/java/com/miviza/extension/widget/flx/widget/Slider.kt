/*
 * Wraps a Material slider as a widget. create stores the options and calls eval, which records the
 * context and applies them. applyOptions sets text alignment, the range, and the thumb, halo and
 * track sizes and colours. It then sets a starting value clamped into the range, and finally the
 * step size. Each colour becomes a state list that shows the chosen colour when enabled and gray
 * when disabled. Value-change and click handlers run with the context that eval stored, so eval
 * must come first.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.event.OnValueChangedEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import org.pritalor.api.extension.px
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class Slider(
    context: Context,
    private val widgetArgs: Array<Any>
) : com.google.android.material.slider.Slider(context), Widget {

    init {
        // A starting alignment only; applyOptions replaces it with the textAlignment option, which
        // defaults to VIEW_START.
        setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
    }

    override var name: String = ""

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        // Not relevant for Slider
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override var options: WidgetOptions = WidgetOptions.empty

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)

        setTextAlignment(options.getTextAlignment(ctx, "textAlignment", com.miviza.extension.widget.flx.type.TextAlignment.VIEW_START).value)
        // The range is set before the value so the clamp below compares against the new bounds;
        // the defaults give a range of 0 to 1.
        setValueFrom(options.getFloat(ctx, OPTION_VALUE_FROM, 0.0f))
        setValueTo(options.getFloat(ctx, OPTION_VALUE_TO, 1.0f))
        setThumbElevation(options.getFloat(ctx, OPTION_THUMB_ELEVATION, 8.0f))
        setHaloRadius(options.getInt(ctx, OPTION_HALO_RADIUS, 84).px)
        setThumbRadius(options.getInt(ctx, OPTION_THUMB_RADIUS, 35).px)
        setTrackHeight(options.getInt(ctx, OPTION_TRACK_HEIGHT, 14).px)

        val haloColor = options.getColor(ctx, OPTION_HALO_COLOR, Color.blueGray050)
        val thumbColor = options.getColor(ctx, OPTION_THUMB_COLOR, Color.blueGray300)
        val trackColor = options.getColor(ctx, OPTION_TRACK_COLOR, Color.blueGray600)

        setHaloTintList(createColorStateList(haloColor.colorInt))
        setThumbTintList(createColorStateList(thumbColor.colorInt))
        setTrackTintList(createColorStateList(trackColor.colorInt))

        var value = options.getFloat(ctx, "value", 0.0f)

        // Clamp the initial value into the slider's range
        if (value < valueFrom) {
            // For example, with the default range of 0 to 1, a value of 1.5 becomes 1 and -0.2
            // becomes 0, while an in-range value is kept as is.
            value = valueFrom
        } else if (value > valueTo) {
            value = valueTo
        }

        setValue(value)

        // A step size of 0, the default, leaves the slider continuous rather than snapping to
        // steps.
        setStepSize(options.getFloat(ctx, OPTION_STEP_SIZE, 0.0f))
    }

    private fun createColorStateList(color: Int): ColorStateList {
        // ColorStateList uses the first row whose states match. Because every state is either
        // enabled or not, enabled views take the given colour and disabled ones take gray.
        val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed)
        )

        val colors = intArrayOf(
                color,
                android.graphics.Color.GRAY,
                color,
                color
        )

        return ColorStateList(states, colors)
    }

    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        if (eventHandler is OnValueChangedEventHandler) {
            // addOnChangeListener adds rather than replaces, so each call registers one more
            // listener. The handler receives the new value and whether the user moved the thumb.
            this.addOnChangeListener { _, value, fromUser ->
                eventHandler(_ctx, value, fromUser)
            }
        } else if (eventHandler is OnClickEventHandler) {
            // A click handler replaces any earlier click listener, and other handler types throw
            // IllegalStateException.
            this.setOnClickListener { eventHandler(_ctx) }
        } else {
            throw IllegalStateException()
        }
    }

    /**
     * Set by eval and read by the event listeners when they fire; reading it before eval has run
     * throws, since the property is lateinit.
     */
    private lateinit var _ctx: AndroidCtx

    override fun eval(ctx: Ctx): Slider {
        _ctx = ctx as AndroidCtx
        applyOptions(_ctx)

        return this
    }

    override val view: com.google.android.material.slider.Slider
        get() = this

    companion object {

        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): Slider {
            val result = Slider(ctx.activity as Context, args)
            result.options = options
            return result.eval(ctx)
        }

        const val EVENT_ON_VALUE_CHANGED = "onValueChanged"

        /**
         * Option keys read by applyOptions, each paired there with its default value.
         */
        const val OPTION_VALUE_FROM = "valueFrom"
        const val OPTION_VALUE_TO = "valueTo"
        const val OPTION_STEP_SIZE = "stepSize"
        const val OPTION_THUMB_ELEVATION = "thumbElevation"
        const val OPTION_HALO_RADIUS = "haloRadius"
        const val OPTION_THUMB_RADIUS = "thumbRadius"
        const val OPTION_TRACK_HEIGHT = "trackHeight"
        const val OPTION_HALO_COLOR = "haloColor"
        const val OPTION_THUMB_COLOR = "thumbColor"
        const val OPTION_TRACK_COLOR = "trackColor"
    }
}
