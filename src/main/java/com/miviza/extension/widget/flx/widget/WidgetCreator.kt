package com.miviza.extension.widget.flx.widget

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler

import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.vm.Ctx

data class WidgetCreator<T : Widget>(

    val factory: (AndroidCtx, Array<Any>, WidgetOptions) -> T,
    val argForms: Array<Any?>,
    val eventHandlers: Map<String, EventHandler>,
    val options: WidgetOptions

) : EvaluableObject() {

    /**
     * Each call builds a new widget. A ctx that is not an AndroidCtx fails the cast with
     * ClassCastException.
     */
    override fun eval(ctx: Ctx): T {

        @Suppress("UNCHECKED_CAST")
        val widget = factory.invoke(ctx as AndroidCtx, argForms as Array<Any>, options)

        // Handlers are attached only after factory returns.
        eventHandlers.forEach { entry ->
            widget.setEventHandler(entry.key, entry.value)
        }
        // A screen is activated (created and started, so its onStart handler runs) only now.
        (widget as? Screen)?.eval(ctx)
        return widget
    }
}
