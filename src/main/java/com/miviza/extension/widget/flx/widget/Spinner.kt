/*
 * Wraps an Android spinner as a scripted widget whose items come from a runtime collection. The
 * path runs through create, which stores the options and calls eval. eval keeps the context,
 * applies the options and turns the first argument into a Collection. setValues then builds text
 * labels and a ValuesAdapter, and eval loads and recolors the layered background. The item style
 * fields and the stored collection are shared state, read later by the adapter while drawing rows
 * and by the selection listener, so eval must run before any other call.
 */
package com.miviza.extension.widget.flx.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.res.ResourcesCompat

import com.miviza.R
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.event.OnItemSelectedEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import com.miviza.extension.widget.flx.type.WidgetGravity

import org.pritalor.flx.core.eval
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.error.InvalidArgTypeException
import org.pritalor.flx.core.type.Collection
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.type.Sequence
import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.vm.Ctx

@Suppress("ViewConstructor")
class Spinner(
    context: Context,
    private val args: Array<Any>
) : AppCompatSpinner(context), Widget {

    override var options = WidgetOptions.empty
    override var name = ""

    /**
     * The item style fields are filled by applyOptions and changed by the color setters, and
     * ValuesAdapter reads them on every row it draws, so applyOptions has to run before the
     * adapter shows anything.
     */
    lateinit var itemTextAlignment: com.miviza.extension.widget.flx.type.TextAlignment
    lateinit var itemTextColor: Color
    lateinit var itemTextBackground: Color
    lateinit var itemTextFontStyle: FontStyle
    var itemTextSize: Float = 0.0f

    /**
     * Set in eval and used later by the selection listener and the color setters, which ignore the
     * context passed to them.
     */
    private lateinit var _ctx: AndroidCtx
    /**
     * Holds the collection last given to setValues, so that a selected position can be mapped back
     * to its element.
     */
    var values: Collection = ImmutableArray()

    init {
        // Lets the gravity set in applyOptions decide where the spinner's own content sits.
        setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY)
    }

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        // Defaults are a white background, black text, gravity alignment, the shared default font
        // size and a normal font style.
        itemTextBackground = options.getColor(ctx, "backgroundColor", Color.white)
        itemTextColor = options.getColor(ctx, "textColor", Color.black)
        itemTextAlignment = options.getTextAlignment(ctx, "textAlignment", com.miviza.extension.widget.flx.type.TextAlignment.GRAVITY)
        itemTextSize = options.getFloat(ctx, "textSize", Widget.DEFAULT_FONT_SIZE)
        itemTextFontStyle = options.getFontStyle(ctx, "fontStyle", FontStyle.NORMAL)
        // contentGravity is read as an int, default CENTER's value, then turned into an Android
        // gravity through WidgetUtils.toGravity.
        gravity = with(WidgetUtils) { options.getInt(ctx, "contentGravity", WidgetGravity.CENTER.value).toGravity() }
    }

    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        // Only an item-selected handler installs a listener, and it replaces any earlier one.
        // Click handlers are accepted and ignored, and any other handler type throws.
        when (eventHandler) {
            is OnItemSelectedEventHandler -> {
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // For a Map the position indexes keys() in the same order that setValues
                        // used for the labels. For example, on {a:1, b:2}, position 1 gives the
                        // key b and so the value 2. A Sequence gives its element at that position.
                        val value = when (val collection = values) {
                            is Map -> collection.get(collection.keys().toList()[position])
                            is Sequence -> collection.get(position)
                            else -> Null
                        }
                        eventHandler(_ctx, position, value)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

                }
            }
            is OnClickEventHandler -> Unit
            else -> throw IllegalStateException()
        }
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        itemTextColor = color
        // Only a LayerDrawable background is recolored. Rows already drawn keep their old text
        // color until the adapter draws them again.
        val drawable = background
        if (drawable is LayerDrawable) {
            adjustBackgroundDrawable(_ctx, drawable)
        }
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        itemTextBackground = color
        val drawable = background
        if (drawable is LayerDrawable) {
            adjustBackgroundDrawable(_ctx, drawable)
        }
    }

    override fun eval(ctx: Ctx): Spinner {
        _ctx = ctx as AndroidCtx
        val androidCtx = _ctx
        applyOptions(_ctx)

        // A non-collection first argument is reported to the context, argument index 1, and
        // replaced by an empty array, which leaves the spinner with no items.
        val values = when (val sequence = args[0].eval(ctx)) {
            is Collection -> sequence
            else -> {
                ctx.onException(
                    InvalidArgTypeException(
                        ctx, WidgetSpec.SPINNER.functionName!!,
                        argIndex = 1, argName = "values", wrongArgType = sequence::class
                    )
                )
                ImmutableArray()
            }
        }

        setValues(ctx, values)

        // The background is loaded after the adapter is set, then recolored from the style fields
        // filled by applyOptions.
        background = ResourcesCompat.getDrawable(
            androidCtx.resources,
            R.drawable.bg_flx_spinner_item,
            androidCtx.activity.theme
        )
        val drawable = background
        if (drawable is LayerDrawable) {
            adjustBackgroundDrawable(_ctx, drawable)
        }
        return this
    }

    @SuppressLint("DiscouragedApi")
    private fun adjustBackgroundDrawable(ctx: AndroidCtx, drawable: LayerDrawable) {
        val activity = ctx.activity
        val backgroundId = resources.getIdentifier(
            "flx_spinner_drawable_background",
            "id",
            activity.packageName
        )
        val caretId = resources.getIdentifier(
            "flx_spinner_drawable_caret",
            "id",
            activity.packageName
        )
        // mutate keeps the recoloring from reaching other drawables that share the same loaded
        // state.
        drawable.mutate()
        val backgroundDrawable = drawable.findDrawableByLayerId(backgroundId) as GradientDrawable
        // Draws a 2-pixel border in the text color, fills with the background color, and tints the
        // caret in the text color too.
        backgroundDrawable.setStroke(2, itemTextColor.colorInt)
        backgroundDrawable.setColor(itemTextBackground.colorInt)
        val caretDrawable = drawable.findDrawableByLayerId(caretId) as VectorDrawable
        caretDrawable.setTint(itemTextColor.colorInt)
    }

    /**
     * Returns the collection it was given. Labels are each element's toString, or for a Map each
     * key's toString. For example, [1, "x"] gives the labels "1" and "x".
     */
    fun setValues(ctx: Ctx, values: Collection) = values.also {
        val items: Array<String> = when (values) {
            is Sequence -> Array(values.size()) { values.get(it).toString() }
            is Map -> {
                val keys = values.keys().toList()
                Array(values.size()) { keys[it].toString() }
            }
            else -> {
                ctx.onException(
                    InvalidArgTypeException(
                        ctx, WidgetFunctionSpec.SPINNER__SET_VALUES.functionName!!,
                        argIndex = 1, argName = "values", wrongArgType = values::class
                    )
                )
                emptyArray<String>()
            }
        }
        this.values = values
        // Each call builds a new adapter over the new labels.
        setAdapter(ValuesAdapter(ctx as AndroidCtx, this, items))
    }

    override val view: View get() = this

    /**
     * Holds a reference to the spinner rather than copies of its style, so each row takes the
     * spinner's current style values at the moment it is drawn.
     */
    class ValuesAdapter(
        ctx: AndroidCtx,
        private val spinner: Spinner,
        items: Array<String>
    ) : ArrayAdapter<String>(
        ctx.activity,
        R.layout.flx_spinner_item,
        items
    ) {
        /**
         * Styles the closed spinner's view. Its background is left to the spinner's drawable.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            if (view is TextView) {
                view.setTextColor(spinner.itemTextColor.colorInt)
                view.textAlignment = spinner.itemTextAlignment.value
                view.textSize = spinner.itemTextSize
                WidgetUtils.setFontStyle(view, spinner.itemTextFontStyle)
            }

            return view
        }

        /**
         * Drop-down rows also get the background color and 4 by 2 pixels of padding.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            if (view is TextView) {
                view.setBackgroundColor(spinner.itemTextBackground.colorInt)
                view.setTextColor(spinner.itemTextColor.colorInt)
                view.textAlignment = spinner.itemTextAlignment.value
                view.textSize = spinner.itemTextSize
                WidgetUtils.setFontStyle(view, spinner.itemTextFontStyle)

                view.setPadding(4, 2, 4, 2)
            }
            return view
        }
    }

    companion object {

        /**
         * Event name used to attach an item-selected handler.
         */
        const val EVENT_ON_ITEM_SELECTED = "onItemSelected"

        /**
         * Options must be assigned before eval, since eval applies them at once.
         */
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): Spinner {
            return Spinner(ctx.activity, args).also { spinner ->
                spinner.options = options
            }.eval(ctx)
        }
    }
}
