/*
 * Defines the contract for widgets: each is Evaluable, carries a mutable name and WidgetOptions,
 * and exposes one Android View to place on screen. Callers enable it, attach event handlers by
 * name, set colors against a Ctx, and apply its options with an AndroidCtx. The companion holds
 * shared defaults and the string keys for events and options.
 */
package com.miviza.extension.widget.flx.widget

import android.view.View

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.Paddings
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler

import org.pritalor.flx.core.Evaluable
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

interface Widget : Evaluable {

    var options: WidgetOptions

    var name: String

    val view: View

    fun setEnabled(isEnabled: Boolean)

    /**
     * Handlers are keyed by event name, such as EVENT_ON_CLICK.
     */
    fun setEventHandler(eventName: String, eventHandler: EventHandler)

    fun setWidgetColor(ctx: Ctx, color: Color)

    fun setWidgetBackgroundColor(ctx: Ctx, color: Color)

    fun applyOptions(ctx: AndroidCtx)

    companion object {

        const val DEFAULT_FONT_SIZE = 16F

        const val EVENT_ON_CLICK = "onClick"

        const val OPTION_CONTENT_GRAVITY = "contentGravity"
        const val OPTION_LAYOUT_GRAVITY = "layoutGravity"
        const val OPTION_WIDGET_SIZE = "size"
        const val OPTION_TEXT_SIZE = "textSize"
        const val OPTION_BACKGROUND_COLOR = "backgroundColor"
        const val OPTION_TINT_COLOR = "tintColor"
        const val OPTION_BORDER_WIDTH = "borderWidth"
        const val OPTION_BORDER_COLOR = "borderColor"
        const val OPTION_ELEVATION = "elevation"
        const val OPTION_PADDINGS = "paddings"
        const val OPTION_MARGINS = "margins"
        const val OPTION_TEXT_COLOR = "textColor"
        const val OPTION_TEXT_ALIGNMENT = "textAlignment"
        const val OPTION_WEIGHT = "weight"
        const val OPTION_VALUE = "value"
        const val OPTION_ENABLED = "enabled"
        const val OPTION_FONT_STYLE = "fontStyle"
        const val OPTION_FULL_SCREEN = "fullScreen"

        // A single shared Paddings instance with all four values zero, held in the companion so
        // every use refers to the same object.
        val defaultPaddings = Paddings(0, 0, 0, 0)
    }
}
