/*
 * Provides a FrameLayout widget for the flx runtime that is shown as a bottom sheet. create() sets
 * the options, then eval() applies them, reads the title from argument 0 and adds argument 1 as a
 * child when it is a Widget. Border color, border width and background color are kept in fields.
 * They are painted onto the dialog's background drawable once RuntimeBottomSheet supplies it;
 * until then they are only recorded. Dismissal goes through the attached RuntimeBottomSheet, which
 * calls onDismiss back to run the handler and drop the link.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.view.RuntimeBottomSheet
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.event.OnDismissHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class BottomSheet (context: Context, private val widgetArgs: Array<Any>) : FrameLayout(context),
    Layout {
    private var dialogBackground: Drawable? = null
    override var options = WidgetOptions.empty
    override var name = ""
    override val view: View
        get() = this

    /**
     * These defaults hold only until applyOptions, which sets the border to white and width 2 when
     * the options omit them.
     */
    private var borderColor: Int = Color.transparent.colorInt
    private var borderWidth: Int = 2
    private var backgroundDrawableColor: Int = Color.transparent.colorInt

    private var runtimeBottomSheet: RuntimeBottomSheet? = null
    private lateinit var _ctx: AndroidCtx
    private lateinit var dismissHandler: OnDismissHandler

    /**
     * RuntimeBottomSheet calls this while building the dialog.
     */
    fun setRuntimeBottomSheet(runtimeBottomSheet: RuntimeBottomSheet) {
        this.runtimeBottomSheet = runtimeBottomSheet
    }

    /**
     * A null drawable leaves the sheet unstyled, and the later setters also skip repainting while
     * it stays null.
     */
    fun setDialogBackgroundDrawable(adrawable: Drawable?) {
        dialogBackground = adrawable
        if (dialogBackground !== null) {
            WidgetUtils.adjustBackgroundDrawable(this, dialogBackground!!, borderColor, backgroundDrawableColor, borderWidth)
        }
    }

    /**
     * eval runs this before any dialog exists, so these values are stored and only painted later
     * in setDialogBackgroundDrawable.
     */
    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        ctx.also {
            setBorderColor(it, options.getColor(it, "borderColor", Color.white).colorInt)
            setBorderWidth(it, options.getInt(it, "borderWidth", 2))
        }
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    /**
     * The color goes into the dialog sheet's drawable instead of this view's own background.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundDrawableColor = color
        dialogBackground?.also {
            WidgetUtils.adjustBackgroundDrawable(this, it, borderColor, backgroundDrawableColor, borderWidth)
        }
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
    }

    private fun setBorderColor(ctx: Ctx, color: Int) {
        borderColor = color

        dialogBackground?.also {
            WidgetUtils.adjustBackgroundDrawable(this, it, borderColor, backgroundDrawableColor, borderWidth)
        }
    }

    private fun setBorderWidth(ctx: Ctx, width: Int) {
        borderWidth = width

        dialogBackground?.also {
            WidgetUtils.adjustBackgroundDrawable(this, it, borderColor, backgroundDrawableColor, borderWidth)
        }
    }

    /**
     * eventName is ignored. A new OnDismissHandler replaces the earlier one, and any other handler
     * type throws IllegalStateException.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        when (eventHandler) {
            is OnDismissHandler -> {
                dismissHandler = eventHandler
            }
            is OnClickEventHandler -> {
                // Click handlers are accepted but not used by a bottom sheet
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    /**
     * This needs an AndroidCtx, or the cast throws, and at least two args. Options are applied
     * before the name is read, and a non-Widget second argument is silently skipped.
     */
    override fun eval(ctx: Ctx): BottomSheet {
        _ctx = ctx as AndroidCtx
        applyOptions(_ctx)
        name = widgetArgs[0].eval(ctx).toString()
        widgetArgs[1].eval(ctx).let {
            if (it is Widget) {
                addView(it.view, WidgetUtils.createFrameLayoutParams(ctx, it, true))
            }
        }
        return this
    }

    /**
     * This does nothing when no host is attached or the sheet was already dismissed, and it
     * returns Null to the runtime.
     */
    fun dismiss(ctx: Ctx) : Null {
        runtimeBottomSheet?.dismiss()
        return Null
    }

    /**
     * RuntimeBottomSheet.dismiss calls this after closing the dialog, and _ctx comes from the
     * earlier eval.
     */
    fun onDismiss() {
        // The onDismiss handler is invoked only when one has been set.
        if (::dismissHandler.isInitialized) dismissHandler.invoke(_ctx)
        // Clearing the link makes a repeated dismiss(ctx) a no-op.
        runtimeBottomSheet = null
    }

    companion object {
        const val EVENT_ON_DISMISS = "onDismiss"

        /**
         * Options must be assigned before eval, because eval applies them immediately.
         */
        fun create(ctx: AndroidCtx, args: Array<Any>, options:WidgetOptions) : BottomSheet {
            val bottomSheet = BottomSheet(ctx.activity, args)
            bottomSheet.options = options
            bottomSheet.eval(ctx)

            ctx.showBottomSheet(bottomSheet)

            return bottomSheet
        }
    }
}
