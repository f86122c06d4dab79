/*
 * A scrollable list widget for the flx runtime, built on a RecyclerView: the first widget argument
 * is evaluated into a collection of items, and each item is drawn by a factory built from the
 * second argument, which must be a Code value. create assigns the options and then calls eval,
 * which stores the AndroidCtx, installs the bordered background, applies the options and attaches
 * a LinearLayoutManager. No adapter exists until an OnItemSelectedEventHandler is registered,
 * because building one needs the ctx, the factory and the selection listener. A click on a row
 * rebuilds the previous and the new selected row widgets, then calls the listener.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miviza.R
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.event.OnItemSelectedEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.error.InvalidArgTypeException
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Collection
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.type.Sequence
import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.vm.Ctx

class List(
    context: Context,
    private val widgetArgs: Array<Any>
) : RecyclerView(context), Layout {

    private lateinit var ctx: AndroidCtx
    private lateinit var factoryCallback: ItemWidgetFactoryCallback
    private lateinit var itemSelectionListener: (index: Int, item: Any) -> Unit
    /**
     * The rows the current adapter shows: the elements of a Sequence or the keys of a Map;
     * getSelectedItem indexes into this array.
     */
    private lateinit var items: Array<out Any>

    /**
     * The collection last passed to setValues; scrollToEnd uses its size, which for a Map equals
     * the number of keys.
     */
    var values: Collection = ImmutableArray()

    /* Properties for Widget */

    override var name: String = ""

    override val view: View
        get() = this

    override var options: WidgetOptions = WidgetOptions.empty

    /* Properties for View */

    private var borderColor: Int = Color.transparent.colorInt
    private var borderWidth: Int = 2
    private var backgroundDrawableColor: Int = Color.transparent.colorInt

    /**
     * Each border setter rebuilds the drawable from all three stored fields, so the order of these
     * calls does not change the final drawable.
     */
    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
        setBorderColor(ctx, options.getColor(ctx, "borderColor", Color.transparent).colorInt)
        setBorderWidth(ctx, options.getInt(ctx, "borderWidth", 2))
    }

    /**
     * The background is not replaced by a plain color; the color is stored and the drawable is
     * rebuilt, so the border survives a background change.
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

    /* Internal methods */

    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        // A click handler is accepted and ignored, and any other handler type throws. Registering
        // a selection handler creates the first adapter, so until then the list shows no rows.
        when (eventHandler) {
            is OnItemSelectedEventHandler -> {
                itemSelectionListener = { position: Int, item: Any ->
                    eventHandler(ctx, position, item)
                }
                setupListAdapter()
            }
            is OnClickEventHandler -> {
                // Do nothing
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    private fun setupListAdapter() {
        // A second argument that is not Code throws ClassCastException here.
        factoryCallback = (widgetArgs[1] as Code).let { ItemWidgetFactoryCallback(it) }
        // A first argument that is not a Collection is passed to ctx.onException; if that returns,
        // the list falls back to an empty array.
        widgetArgs[0].eval(ctx).let { obj ->
            val values = if (obj is Collection) {
                obj
            } else {
                ctx.onException(InvalidArgTypeException(ctx, WidgetSpec.LIST.functionName!!, 1, "values", obj::class))
                ImmutableArray()
            }
            setValues(ctx, values)
        }
    }

    /**
     * setupListAdapter must have run first, because this reads factoryCallback and
     * itemSelectionListener. Each call creates a new ListAdapter, so selectedIndex goes back to
     * -1.
     */
    fun setValues(ctx: Ctx, values: Collection): Collection {
        items = when (values) {
            is Sequence -> {
                // For example, a three-element sequence becomes an array holding values[0],
                // values[1] and values[2].
                Array(values.size()) { values[it] }
            }
            is Map -> {
                val keys = values.keys().toList()
                // Map rows follow keys() order, and the !! throws on a null key.
                Array(values.size()) { keys[it]!! }
            }
            else -> {
                // Other collection kinds are reported under the spinner set-values function name
                // and leave the list empty.
                ctx.onException(InvalidArgTypeException(ctx, WidgetFunctionSpec.SPINNER__SET_VALUES.functionName!!, 1, "values", values::class))
                emptyArray()
            }
        }
        this.values = values
        adapter = ListAdapter(ctx as AndroidCtx, factoryCallback, itemSelectionListener, items)
        return values
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        // Do nothing
    }

    /* Internal methods */

    override fun eval(ctx: Ctx): List {
        this.ctx = ctx as AndroidCtx

        // The drawable is loaded first so that adjustBackgroundDrawable has a background to
        // adjust; this call uses its three-argument form.
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_flx_widget, context.theme)

        WidgetUtils.adjustBackgroundDrawable(
            this,
            borderColor,
            backgroundDrawableColor
        )

        // ctx is already stored at this point, and any handler registered later captures it.
        applyOptions(this.ctx)

        layoutManager = LinearLayoutManager(this.ctx.activity)

        return this
    }

    /* Widget-specific implementation: List */

    fun getSelectedIndex() : Int {
        // Returns -1 until a row has been clicked since the current adapter was created.
        return (adapter as ListAdapter).selectedIndex
    }

    fun getSelectedItem() : Any {
        // A row must have been selected first, because an index of -1 makes this array access
        // throw.
        return items[getSelectedIndex()]
    }

    fun scrollToEnd(ctx: Ctx) {
        // The scroll is posted so that it runs after pending layout; with five values it scrolls
        // to position 4.
        post { layoutManager?.smoothScrollToPosition(this, null, values.size() - 1) }
    }

    /**
     * Each position is its own view type, so each holder is created for exactly one position and
     * is never rebound to another. That is why onBindViewHolder is empty and the row content is
     * built in onCreateViewHolder.
     */
    private class ListAdapter(
        private val ctx: AndroidCtx,
        private val factoryCallback: ItemWidgetFactoryCallback,
        private val itemSelectionListener: (index: Int, item: Any) -> Unit,
        private val items: Array<out Any>
    ) : Adapter<ListAdapter.ListItemViewHolder>() {

        private var selectedViewHolder: ListItemViewHolder? = null
        var selectedIndex: Int = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
            // viewType equals the position, as returned by getItemViewType.
            val itemWidget = createItemWidget(viewType, items[viewType], false)
            val itemLayout = LinearLayout(ctx.activity)

            // If the factory returns null, the row is an empty LinearLayout.
            if (itemWidget != null) {
                val view = itemWidget.view

                itemLayout.layoutParams = createItemLayoutParams()

                itemLayout.orientation = LinearLayout.HORIZONTAL
                itemLayout.addView(view, createItemLayoutParams())
            }

            return ListItemViewHolder(viewType, itemLayout, this)
        }

        private fun createItemWidget(position: Int, item: Any, isSelected: Boolean): Widget? {
            return ItemWidgetFactoryCallback.invoke(ctx, factoryCallback, position, item, isSelected)
        }

        override fun getItemCount(): Int = items.size

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getItemViewType(position: Int): Int = position

        override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
            // Nothing to do here
        }

        private fun createItemLayoutParams(): LinearLayout.LayoutParams {

            return LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // MATCH_PARENT width with weight 1 makes the item widget fill the whole row.
                gravity = Gravity.FILL_HORIZONTAL
                weight = 1.0f
            }
        }

        class ListItemViewHolder(
            val index: Int,
            val itemLayout: LinearLayout,
            private val adapter: ListAdapter
        ) : ViewHolder(itemLayout), View.OnClickListener {

            init {
                // The listener is set on every descendant, so a click on any child view that takes
                // the touch still selects the row.
                adapter.setOnClickListener(itemLayout, this)
            }

            override fun onClick(view: View) {
                // Update selected item and invoke item selection event handler
                val item = adapter.items[index]
                // selectedIndex is updated before the listener runs, so a handler that reads
                // getSelectedIndex sees the new row.
                adapter.itemSelected(index, this)
                adapter.itemSelectionListener.invoke(index, item)
            }
        }

        fun setOnClickListener(view: View, listener: View.OnClickListener?) {
            // Set the click listener on the view and all of its descendants
            view.setOnClickListener(listener)
            if (view is ViewGroup) {
                for (child in view.children) {
                    setOnClickListener(child, listener)
                }
            }
        }

        /**
         * First the previous selected row is rebuilt with isSelected false, then the clicked row
         * with true. Clicking the same row twice rebuilds it unselected and then selected again.
         */
        private fun itemSelected(position: Int, itemViewHolder: ListItemViewHolder?) {
            selectedIndex = position

            selectedViewHolder?.let { viewHolder ->
                val itemLayout = viewHolder.itemLayout
                val index = viewHolder.index

                itemLayout.setOnClickListener(null)
                itemLayout.removeAllViews()

                createItemWidget(index, items[index], false)?.let { widget ->
                    itemLayout.addView(widget.view, createItemLayoutParams())
                    // The new widget views have no listener yet, so the holder is attached to them
                    // again.
                    setOnClickListener(itemLayout, viewHolder)
                }
            }

            selectedViewHolder = itemViewHolder

            itemViewHolder?.let { viewHolder ->
                val itemLayout = viewHolder.itemLayout
                itemLayout.setOnClickListener(null)
                itemLayout.removeAllViews()

                createItemWidget(position, items[position], true)?.let { button ->
                    itemLayout.addView(button.view, createItemLayoutParams())
                    setOnClickListener(itemLayout, viewHolder)
                }
            }
        }
    }

    companion object {

        const val EVENT_ON_ITEM_SELECTED = "onItemSelected"

        /**
         * options are assigned before eval, so applyOptions inside eval reads them.
         */
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions) = List(ctx.activity, args).apply {
            this.options = options
            eval(ctx)
        }
    }
}
