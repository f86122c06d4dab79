/*
 * Stack is a ConstraintLayout that evaluates each of its argument expressions against the context
 * and adds every result that is a Widget as a child with a fresh view id. It then positions all
 * children with one ConstraintSet built from each child's "size", "paddings" and "layoutGravity"
 * options. Border colour, border width and background colour live in fields, and each setter
 * redraws the background drawable from all three. create sets options before eval because eval
 * calls applyOptions, which reads them. eval must also run before any click, since it stores the
 * AndroidCtx the click listener passes on.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat

import com.miviza.R
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.Paddings
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils

import kotlin.math.floor

import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

class Stack(context: Context, private val widgetArgs: Array<out Any>) : ConstraintLayout(context), Layout {

    override var name: String = ""

    /**
     * Kept as fields so each setter can redraw the background while leaving the other two values
     * unchanged.
     */
    private var borderColor: Int = Color.transparent.colorInt

    private var borderWidth: Int = 2

    private var backgroundDrawableColor: Int = Color.transparent.colorInt

    override var options: WidgetOptions = WidgetOptions.empty

    override val view: View get() = this

    private lateinit var androidCtx: AndroidCtx

    /**
     * A missing option falls back to transparent and 2. Each setter rebuilds the drawable, so this
     * redraws the background twice after the common options.
     */
    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        setBorderColor(ctx, options.getColor(ctx, "borderColor", Color.transparent).colorInt)
        setBorderWidth(ctx, options.getInt(ctx, "borderWidth", 2))
    }

    /**
     * Replaces the View behaviour without calling super, so a plain colour is drawn inside the
     * bordered drawable instead of replacing it.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundDrawableColor = color
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor, borderWidth)
    }

    private fun setBorderColor(ctx: Ctx, color: Int) {
        borderColor = color
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor, borderWidth)
    }

    private fun setBorderWidth(ctx: Ctx, width: Int) {
        borderWidth = width
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor, borderWidth)
    }

    /**
     * eventName is not consulted. Only an OnClickEventHandler is accepted, and any other handler
     * throws IllegalStateException.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        when(eventHandler) {
            is OnClickEventHandler -> this.setOnClickListener {
                // androidCtx is lateinit and is set only by eval, so a click before eval would
                // fail.
                eventHandler(androidCtx)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    /**
     * The cast throws ClassCastException for a context that is not an AndroidCtx. The bordered
     * drawable is installed before applyOptions so that the border and colour setters adjust it.
     */
    override fun eval(ctx: Ctx): Stack {
        androidCtx = ctx as AndroidCtx
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_flx_widget, context.theme)
        WidgetUtils.adjustBackgroundDrawable(this, borderColor, backgroundDrawableColor)
        applyOptions(ctx)

        val widgets: MutableList<Widget> = mutableListOf()

        // This id must be set before createConstraintSet, because every connect call targets
        // this.id.
        this.id = AndroidCtx.getNextViewId()

        widgetArgs.forEach {
            // Results that are not a Widget are evaluated for their effects and then dropped.
            val widget = it.eval(ctx)

            if (widget is Widget) {
                widgets.add(widget)
                val widgetView = widget.view
                // ConstraintSet addresses views by id, so each child needs a unique id before it
                // is cloned and constrained.
                widgetView.id = AndroidCtx.getNextViewId()
                addView(widgetView)
            }
        }

        // Applying replaces the constraints of every child with the ones built here.
        createConstraintSet(ctx, widgets).applyTo(this)

        return this
    }

    /**
     * Builds the constraints from this layout's current state. Each child is sized per axis first,
     * and only then positioned by its gravity.
     */
    private fun createConstraintSet(ctx: AndroidCtx, widgets: kotlin.collections.List<Widget>): ConstraintSet {

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        // A SPECIFIED size is in dp. For example, height 10 with density 2.0 gives floor(20.0) = 20
        // pixels.
        val density = ctx.resources.displayMetrics.density

        // With no "paddings" option, every edge connection gets a margin of 0.
        val defaultPaddings = Paddings(0, 0, 0, 0)

        widgets.forEach { widget ->

            val widgetView = widget.view
            val widgetId = widgetView.id

            var constrainedWidth = false
            var constrainedHeight = false

            val defaultSize = WidgetSize()
            val size = widget.options.getWidgetSize(ctx, "size", defaultSize)

            val paddings = widget.options.getPaddings(ctx, "paddings", defaultPaddings)

            // WRAP_CONTENT sizes the child to its content. MATCH_PARENT pins both edges to this
            // layout with the paddings as margins and uses a 0 (match-constraint) height, so the
            // child fills the space between them. Any other modifier leaves the cloned height
            // unchanged.
            when(size.heightModifier) {
                WidgetSizeModifier.WRAP_CONTENT -> {
                    constraintSet.constrainHeight(widgetId, ConstraintSet.WRAP_CONTENT)
                }
                WidgetSizeModifier.MATCH_PARENT -> {
                    constraintSet.connect(widgetId, ConstraintSet.TOP, this.id, ConstraintSet.TOP, paddings.top)
                    constraintSet.connect(widgetId, ConstraintSet.BOTTOM, this.id, ConstraintSet.BOTTOM, paddings.bottom)
                    constraintSet.constrainHeight(widgetId, 0)
                    constraintSet.constrainDefaultHeight(widgetView.id, 0)
                    // Recorded so that the CENTER case does not re-centre an axis whose edges are
                    // already pinned.
                    constrainedHeight = true
                }
                WidgetSizeModifier.SPECIFIED -> {
                    val height = floor(size.height * density).toInt()
                    constraintSet.constrainHeight(widgetId, height)
                }
                else -> Unit
            }

            when(size.widthModifier) {
                WidgetSizeModifier.WRAP_CONTENT -> {
                    constraintSet.constrainWidth(widgetId, ConstraintSet.WRAP_CONTENT)
                }
                WidgetSizeModifier.MATCH_PARENT -> {
                    constraintSet.connect(widgetId, ConstraintSet.START, this.id, ConstraintSet.START, paddings.left)
                    constraintSet.connect(widgetId, ConstraintSet.END, this.id, ConstraintSet.END, paddings.right)
                    constraintSet.constrainWidth(widgetId, 0)
                    constraintSet.constrainDefaultWidth(widgetView.id, 0)
                    constrainedWidth = true
                }
                WidgetSizeModifier.SPECIFIED -> {
                    // floor truncates: 10.5 dp at density 1.5 gives 15.75, which becomes 15
                    // pixels.
                    val width = floor(size.width * density).toInt()
                    constraintSet.constrainWidth(widgetId, width)
                }
                else -> Unit
            }

            // Corner checks come before single-edge checks because a corner value also satisfies
            // isTop, isRight, isBottom or isLeft, and would otherwise lose its second edge. If no
            // branch matches, the child gets no positioning constraints beyond those from
            // MATCH_PARENT.
            val gravity = widget.options.getInt(ctx, "layoutGravity", WidgetGravity.CENTER.value)

            when {
                gravity.isTopRight() -> {
                    constraintSet.connect(widgetId, ConstraintSet.TOP, this.id, ConstraintSet.TOP, paddings.top)
                    constraintSet.connect(widgetId, ConstraintSet.END, this.id, ConstraintSet.END, paddings.right)
                }
                gravity.isBottomRight() -> {
                    constraintSet.connect(widgetId, ConstraintSet.BOTTOM, this.id, ConstraintSet.BOTTOM, paddings.bottom)
                    constraintSet.connect(widgetId, ConstraintSet.END, this.id, ConstraintSet.END, paddings.right)
                }
                gravity.isBottomLeft() -> {
                    constraintSet.connect(widgetId, ConstraintSet.BOTTOM, this.id, ConstraintSet.BOTTOM, paddings.bottom)
                    constraintSet.connect(widgetId, ConstraintSet.START, this.id, ConstraintSet.START, paddings.left)
                }
                gravity.isTopLeft() -> {
                    constraintSet.connect(widgetId, ConstraintSet.TOP, this.id, ConstraintSet.TOP, paddings.top)
                    constraintSet.connect(widgetId, ConstraintSet.START, this.id, ConstraintSet.START, paddings.left)
                }
                gravity.isTop() -> {
                    // Single-edge gravities centre the child on the other axis and pin only the
                    // named edge, with its padding as the margin.
                    constraintSet.centerHorizontally(widgetId, ConstraintSet.PARENT_ID)
                    constraintSet.connect(widgetId, ConstraintSet.TOP, this.id, ConstraintSet.TOP, paddings.top)
                }
                gravity.isRight() -> {
                    constraintSet.centerVertically(widgetId, ConstraintSet.PARENT_ID)
                    constraintSet.connect(widgetId, ConstraintSet.END, this.id, ConstraintSet.END, paddings.right)
                }
                gravity.isBottom() -> {
                    constraintSet.centerHorizontally(widgetId, ConstraintSet.PARENT_ID)
                    constraintSet.connect(widgetId, ConstraintSet.BOTTOM, this.id, ConstraintSet.BOTTOM, paddings.bottom)
                }
                gravity.isLeft() -> {
                    constraintSet.centerVertically(widgetId, ConstraintSet.PARENT_ID)
                    constraintSet.connect(widgetId, ConstraintSet.START, this.id, ConstraintSet.START, paddings.left)
                }
                gravity.isCenter() -> {
                    // Each axis is centred only when it is not already pinned to the parent by
                    // MATCH_PARENT.
                    if (!constrainedWidth) {
                        constraintSet.centerHorizontally(widgetId, ConstraintSet.PARENT_ID)
                    }
                    if (!constrainedHeight) {
                        constraintSet.centerVertically(widgetId, ConstraintSet.PARENT_ID)
                    }
                }
            }
        }

        return constraintSet
    }

    companion object {

        /**
         * Gravity is a combined Int tested through WidgetGravity.hasBit, so one value can satisfy
         * several predicates. isCenter accepts either CENTER or both CENTER_VERTICAL and
         * CENTER_HORIZONTAL.
         */
        fun Int.isCenter(): Boolean  = WidgetGravity.CENTER.hasBit(this) ||
                (WidgetGravity.CENTER_VERTICAL.hasBit(this) && WidgetGravity.CENTER_HORIZONTAL.hasBit(this))
        fun Int.isTop(): Boolean = WidgetGravity.TOP.hasBit(this)
        fun Int.isRight(): Boolean = WidgetGravity.RIGHT.hasBit(this)
        fun Int.isBottom(): Boolean = WidgetGravity.BOTTOM.hasBit(this)
        fun Int.isLeft(): Boolean = WidgetGravity.LEFT.hasBit(this)
        fun Int.isTopRight(): Boolean = WidgetGravity.TOP.hasBit(this) && WidgetGravity.RIGHT.hasBit(this)
        fun Int.isBottomRight(): Boolean = WidgetGravity.BOTTOM.hasBit(this) && WidgetGravity.RIGHT.hasBit(this)
        fun Int.isBottomLeft(): Boolean = WidgetGravity.BOTTOM.hasBit(this) && WidgetGravity.LEFT.hasBit(this)
        fun Int.isTopLeft(): Boolean = WidgetGravity.TOP.hasBit(this) && WidgetGravity.LEFT.hasBit(this)

        /**
         * Options are assigned before eval so that applyOptions and createConstraintSet see them.
         * The returned value is the evaluated Stack itself.
         */
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions) = Stack(ctx.activity, args).also {
            it.options = options
        }.eval(ctx)
    }
}
