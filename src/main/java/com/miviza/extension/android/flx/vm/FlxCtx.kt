/*
 * Acts as the root scope that holds the Android Context and performs the platform work that
 * AndroidCtx children pass up to it. It shows snackbars on the activity window and records every
 * bottom sheet it shows, so a dismiss closes the most recent one first. As a VmObserver, it
 * forwards VM exceptions to an optional observer and empties the sheet record when the VM stops.
 */
package com.miviza.extension.android.flx.vm

import android.app.Activity
import android.content.Context

import androidx.core.content.res.ResourcesCompat

import com.miviza.R
import com.miviza.extension.widget.flx.view.RuntimeBottomSheet
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.extension.widget.flx.widget.BottomSheet
import com.google.android.material.snackbar.Snackbar

import org.pritalor.flx.core.error.FlxException
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.util.Stack
import org.pritalor.flx.core.vm.Ctx
import org.pritalor.flx.core.vm.FlxVM
import org.pritalor.flx.core.vm.VmObserver

/**
 * A [Ctx] with methods to perform Android platform specific tasks
 */
class FlxCtx(var context: Context) : Ctx(null, null), VmObserver {

    /**
     * Top is the most recently shown sheet, and dismissBottomSheet pops from here.
     */
    private val bottomSheetStack = Stack<BottomSheet>()

    /**
     * When null, reported exceptions are dropped.
     */
    var exceptionObserver: ExceptionObserver? = null

    /**
     * Throws ClassCastException if the context is not an Activity.
     */
    val activity: Activity
        get() = context as Activity

    /**
     * Children get this root as parent and share its program.
     */
    override fun create(): Ctx {
        val ctx = AndroidCtx(vm, this)
        ctx.program = program
        return ctx
    }

    override fun create(vm: FlxVM): Ctx {
        val ctx = AndroidCtx(vm, this)
        ctx.program = program
        return ctx
    }

    override fun snackbar(ctx: Ctx, message: String, backgroundColor: Color, textColor: Color) {

        val window = activity.window
        val view = window.decorView
        // Attaching to the decor's root view places the snackbar over the whole window.
        val snackbar = Snackbar.make(view.rootView, message, Snackbar.LENGTH_SHORT)
        val background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_snackbar, context.theme)

        snackbar.view.background = background
        // Tint is skipped if the drawable lookup returned null.
        background?.setTint(backgroundColor.colorInt)
        snackbar.setTextColor(textColor.colorInt)
        snackbar.show()
    }

    /**
     * Returns true only when a sheet was popped and dismissed; an empty stack gives false, which
     * AndroidCtx passes back to its callers.
     */
    fun dismissBottomSheet(): Boolean {
        val bottomSheet = bottomSheetStack.pop()

        if (bottomSheet != null) {
            bottomSheet.dismiss(this)
        }

        return bottomSheet != null
    }

    fun showBottomSheet(bottomSheet: BottomSheet) {
        // Requires the VM to be a FlxScreenVM, otherwise this cast throws ClassCastException.
        val fragment = (vm as FlxScreenVM).fragment
        bottomSheetStack.push(bottomSheet)
        RuntimeBottomSheet(fragment, bottomSheet).show()
    }

    override fun onException(exception: FlxException) {
        exceptionObserver?.onException(exception)
    }

    override fun onStopped(vm: FlxVM) {
        // Drops the stopped VM's sheets so a later dismiss cannot act on them.
        bottomSheetStack.clear()
    }

    override fun onPaused(vm: FlxVM) {
        // Do nothing...
    }

    override fun onResumed(vm: FlxVM) {
        // Do nothing...
    }

    override fun onStarted(vm: FlxVM) {
        // Do nothing...
    }
}
