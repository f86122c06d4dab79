package com.miviza.extension.widget.flx.widget

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler

import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.vm.Ctx

data class WidgetCreator<T : Widget>(

    val createFunction: (AndroidCtx, Array<Any?>, WidgetOptions) -> T,
    val args: Array<Any?>,
    val eventHandlers: Map<String, EventHandler>,
    val options: WidgetOptions

) : EvaluableObject() {

    /**
     * Each call builds a new widget. A ctx that is not an AndroidCtx fails the cast with
     * ClassCastException.
     */
    override fun eval(ctx: Ctx): T {

        val widget = createFunction.invoke(ctx as AndroidCtx, args, options)

        // Handlers are attached only after createFunction returns.
        eventHandlers.forEach { entry ->
            widget.setEventHandler(entry.key, entry.value)
        }
        return widget
    }
}
