/*
 * Supplies the Android-specific operations of a child scope by passing each request up its parent
 * chain, which ends at a FlxCtx that does the actual work. create() links each new AndroidCtx to
 * the current one as parent, so chains of any depth resolve. View ids come from one counter shared
 * by all instances.
 */
package com.miviza.extension.android.flx.vm

import android.app.Activity
import android.content.res.Resources

import com.miviza.extension.widget.flx.widget.BottomSheet

import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx
import org.pritalor.flx.core.vm.FlxVM

/**
 * An Android platform specific [Ctx]
 */
class AndroidCtx(vm: FlxVM? = null, parent: Ctx? = null) : Ctx(vm, parent) {

    /**
     * Walks parents recursively and throws IllegalStateException when a parent is neither kind,
     * including a null parent.
     */
    val activity: Activity
        get() {
            return when (val parent = parent) {
                is FlxCtx -> parent.activity
                is AndroidCtx -> parent.activity
                else -> throw IllegalStateException()
            }
        }

    override fun create(): Ctx {
        val ctx = AndroidCtx(vm, this)
        ctx.program = program
        return ctx
    }

    override fun create(vm: FlxVM): Ctx {
        return AndroidCtx(vm, this)
    }

    val resources: Resources
        get() = activity.resources

    override fun snackbar(ctx: Ctx, message: String, backgroundColor: Color, textColor: Color) {
        // With no parent, the snackbar is silently skipped.
        parent?.snackbar(ctx, message, backgroundColor, textColor)
    }

    fun dismissBottomSheet(): Boolean {
        // Returns false when no FlxCtx is reachable.
        return when (val parent = parent) {
            is AndroidCtx -> parent.dismissBottomSheet()
            is FlxCtx -> parent.dismissBottomSheet()
            else -> false
        }
    }

    fun showBottomSheet(bottomSheet: BottomSheet) {
        when (val parent = parent) {
            is AndroidCtx -> parent.showBottomSheet(bottomSheet)
            is FlxCtx -> parent.showBottomSheet(bottomSheet)
        }
    }

    companion object {
        /**
         * Shared counter; the first call returns 0x0F00, the next 0x0F01, and so on.
         */
        private var nextId = 0x0F00

        fun getNextViewId(): Int {
            return nextId++
        }
    }
}
