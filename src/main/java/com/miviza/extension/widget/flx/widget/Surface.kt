/*
 * Surface is a SurfaceView widget that applies the common options and evaluates only its first
 * argument, discarding the result. It then announces itself through onWidgetCreated when the
 * context's VM is a FlxScreenVM. Clicks pass on the AndroidCtx stored by eval, so eval must run
 * first.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.SurfaceView
import android.view.View

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils

import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class Surface(context: Context, private val widgetArgs: Array<out Any>) : SurfaceView(context), Layout {

    // SurfaceView has a hidden getName() of its own in the framework classes the app compiles
    // against, so the accessor takes another JVM name.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getWidgetName")
    override var name: String = ""
    override var options: WidgetOptions = WidgetOptions.empty

    override val view: View get() = this

    private lateinit var androidCtx: AndroidCtx

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
    }

    /**
     * Only an OnClickEventHandler is accepted; anything else throws IllegalStateException.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        when(eventHandler) {
            is OnClickEventHandler -> this.setOnClickListener {
                eventHandler(androidCtx)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        // Unlike Stack, this uses View's own setBackgroundColor, with no border drawable.
        setBackgroundColor(color.colorInt)
    }

    override fun eval(ctx: Ctx): Surface {
        androidCtx = ctx as AndroidCtx

        applyOptions(ctx)

        // widgetArgs must hold at least one element, or this throws
        // ArrayIndexOutOfBoundsException.
        widgetArgs[0].eval(ctx)

        val flxVm = ctx.flxVm

        // With any other VM type, no widget-created notification is sent.
        if (flxVm is FlxScreenVM) {
            flxVm.onWidgetCreated(this)
        }

        return this
    }

    companion object {

        /**
         * Options are set before eval so that applyOptions reads them.
         */
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions) = Surface(ctx.activity, args).also {
            it.options = options
        }.eval(ctx)
    }
}
