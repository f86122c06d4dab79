/*
 * Tracks one active screen and forwards VM pause and resume events to it; activateScreen stops the
 * old screen before creating and starting the new one, then stores it.
 */
package com.miviza.extension.widget.flx

import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.extension.widget.flx.widget.Screen
import org.pritalor.flx.core.vm.Ctx
import org.pritalor.flx.core.vm.FlxVM
import org.pritalor.flx.core.vm.VmObserver

class ScreenManager(val vm: FlxScreenVM): VmObserver {

    private var activeScreen: Screen? = null

    /**
     * Subscribes at construction, so events arrive as soon as the manager exists.
     */
    init {
        vm.addObserver(this)
    }

    fun activateScreen(ctx: Ctx, screen: Screen): Screen {
        activeScreen?.also {
            it.onStop()
        }
        screen.onCreate(ctx).also {
            screen.onStart()
        }
        activeScreen = screen
        return screen
    }

    override fun onStarted(vm: FlxVM) {

    }

    override fun onResumed(vm: FlxVM) {
        activeScreen?.onResume()
    }

    override fun onPaused(vm: FlxVM) {
        activeScreen?.onPause()
    }

    override fun onStopped(vm: FlxVM) {

    }

}
