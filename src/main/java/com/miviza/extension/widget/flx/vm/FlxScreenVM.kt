package com.miviza.extension.widget.flx.vm

import android.content.Intent

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.ScreenManager
import com.miviza.extension.widget.flx.widget.Widget

import org.pritalor.flx.core.Callback
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx
import org.pritalor.flx.core.vm.FlxVM

import org.pritalor.api.view.ToolBarFragment

/**
 * The VM of a program with screens: its [ScreenManager] keeps the active screen, the fragment
 * that hosts the screens shows the runtime bottom sheets, and the results of the activities a
 * program starts reach the callbacks registered for their request codes.
 */
class FlxScreenVM(ctx: AndroidCtx) : FlxVM(ctx) {

    val screenManager: ScreenManager = ScreenManager(this)

    /**
     * The fragment that hosts the screens; set by the fragment once the program runs in it.
     */
    @set:JvmName("assignFragment")
    lateinit var fragment: ToolBarFragment<*>

    private val activityResultCallbacks = mutableMapOf<Int, Pair<Ctx, Callback>>()

    fun setFragment(fragment: ToolBarFragment<*>) {
        this.fragment = fragment
    }

    /**
     * The callback gets the result of the activity started with the request code, once.
     */
    fun registerActivityResultCallback(ctx: Ctx, requestCode: Int, callback: Callback) {
        activityResultCallbacks[requestCode] = Pair(ctx, callback)
    }

    /**
     * Calls the callback registered for the request code with the result code and the result's
     * intent (nil when there is none); a code with no callback is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultCallbacks.remove(requestCode)?.let { (ctx, callback) ->
            callback.call(ctx, arrayOf(resultCode, data ?: Null))
        }
    }

    /**
     * Told of each surface a screen creates; nothing draws on surfaces yet.
     */
    fun onWidgetCreated(widget: Widget) {
    }
}
