/*
 * Shows a vertical screen built from argument forms, where the first form is the title and the
 * rest are child widgets. eval only hands the screen to the VM's screenManager. The building
 * happens in onCreate, which stores the context, applies options, sets the title, swaps this view
 * into the program's screen container with margins, and creates the children once. The four
 * lifecycle methods run the listeners registered through setEventHandler, and each listener reads
 * the ctx stored by onCreate. onCreate must therefore have run before any of those listeners
 * fires.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.ScreenProgram
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenPauseEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenResumeEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenStartEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenStopEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

public class Screen(context: Context, private val widgetArgs: Array<Any>): LinearLayout(context), Layout {

    override var name: String = ""

    override val view: Screen
        get() = this

    private lateinit var _ctx: AndroidCtx

    private var isFullScreen: Boolean = false

    /**
     * Guards against a second onCreate adding the same children twice, while still letting the
     * view be attached to the container again.
     */
    private var isWidgetHierarchyCreated = false

    override var options: WidgetOptions = WidgetOptions.empty

    /**
     * Each slot holds one listener, so registering the same event kind again replaces the earlier
     * one.
     */
    private var onStartListener: ((Screen) -> Unit)? = null
    private var onPauseListener: ((Screen) -> Unit)? = null
    private var onResumeListener: ((Screen) -> Unit)? = null
    private var onStopListener: ((Screen) -> Unit)? = null

    public companion object {
        public const val EVENT_ON_START: String = "onStart"
        public const val EVENT_ON_PAUSE: String = "onPause"
        public const val EVENT_ON_RESUME: String = "onResume"
        public const val EVENT_ON_STOP: String = "onStop"

        public fun create(
            ctx: AndroidCtx,
            args: Array<Any>,
            options: WidgetOptions
        ): Screen {

            // The activity is the view context. WidgetCreator activates the screen once its
            // handlers are set.
            val screen = Screen(ctx.activity, args)
            screen.options = options

            return screen
        }
    }

    init {
        orientation = LinearLayout.VERTICAL
    }

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        isFullScreen = options.getBoolean(ctx, "enabled", false)
    }

    /**
     * eventName is ignored and the handler's type selects the slot. _ctx is read only when a
     * listener runs, so registering before onCreate is allowed.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        when (eventHandler) {
            is OnClickEventHandler                  -> setOnClickListener { eventHandler.invoke(_ctx) }
            is OnScreenStartEventHandler            -> onStartListener = { screen -> eventHandler.invoke(_ctx, screen) }
            is OnScreenPauseEventHandler            -> onPauseListener = { screen -> eventHandler.invoke(_ctx, screen) }
            is OnScreenResumeEventHandler           -> onResumeListener = { screen -> eventHandler.invoke(_ctx, screen) }
            is OnScreenStopEventHandler             -> onStopListener = { screen -> eventHandler.invoke(_ctx, screen) }
            else                                    -> throw IllegalStateException()
        }
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    /**
     * Adds no views here. The hierarchy is built later in onCreate.
     */
    override fun eval(ctx: Ctx): Screen {
        (ctx.vm as FlxScreenVM).screenManager.activateScreen(ctx, this)
        return this
    }

    public fun onCreate(ctx: Ctx) {

        this._ctx = ctx as AndroidCtx

        // widgetArgs must hold at least the title form, or indexing it throws
        // ArrayIndexOutOfBoundsException.
        applyOptions(ctx)

        // The first argument is the screen title, the rest are child widgets
        val screenTitle = widgetArgs[0].eval(ctx).toString()
        // Throws ClassCastException if the running program is not a ScreenProgram.
        val screenContext = (ctx.program as ScreenProgram).screenContext
        val container = screenContext.screenContainer

        screenContext.setScreenTitle(screenTitle)

        // Clearing the container first also detaches this screen if it was already there, so
        // adding it again does not fail on an existing parent.
        container.removeAllViews()

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Layout.defaultMargins applies when the options have no margins entry.
        val margins = options.getMargins(ctx, "margins", Layout.defaultMargins)

        layoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom)

        container.addView(this, layoutParams)

        // Children start at index 1. For args [title, a, b] the loop evaluates a and b, and
        // results that are not a Widget are skipped.
        if (!isWidgetHierarchyCreated) {
            isWidgetHierarchyCreated = true

            (1 until widgetArgs.size).forEach { i ->
                val widget = widgetArgs[i].eval(ctx)
                when (widget) {
                    is Widget -> {
                        val widgetView = widget.view
                        widgetView.layoutParams = WidgetUtils.createLinearLayoutParams(ctx, widget)
                        addView(widgetView)
                    }
                }
            }
        }
    }

    /**
     * With no listener registered, this and the other lifecycle calls do nothing.
     */
    public fun onStart() {
        onStartListener?.invoke(this)
    }

    public fun onPause() {
        onPauseListener?.invoke(this)
    }

    public fun onResume() {
        onResumeListener?.invoke(this)
    }

    public fun onStop() {
        onStopListener?.invoke(this)
    }
}
