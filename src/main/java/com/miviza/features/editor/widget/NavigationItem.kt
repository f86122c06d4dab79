/*
 * Shows one editor level as a clickable label in the navigation bar, styled as current when it is
 * the last item. Clicks and long clicks land on the inner text view. They are passed on to the
 * listeners set on this view, with this view given as the source.
 */
package com.miviza.features.editor.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.miviza.api.model.EditorModel
import com.miviza.app.databinding.NavigationItemBinding

class NavigationItem(
    context: Context,
    private val editorModel: EditorModel,
    private val isLastItem: Boolean = false
) :
    ConstraintLayout(context), View.OnClickListener, View.OnLongClickListener {

    private lateinit var nameTextView: TextView
    private var clickListener: OnClickListener? = null
    private var longClickListener: OnLongClickListener? = null

    init {
        onCreate()
    }

    /**
     * Stores the listener instead of attaching it, so only the inner label takes clicks and
     * onClick forwards from it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        longClickListener = listener
    }

    private fun onCreate() {
        val binding = NavigationItemBinding.inflate(LayoutInflater.from(context), this, true)
        nameTextView = binding.textViewCodeName
        with(nameTextView) {
            setOnClickListener(this@NavigationItem)
            setOnLongClickListener(this@NavigationItem)
            text = editorModel.navigationItemLabel
            // The last item gets the highlighted background and white text; earlier items keep
            // blue-grey text.
            if (isLastItem) {
                background = ResourcesCompat.getDrawable(
                    resources,
                    com.miviza.R.drawable.bg_navigation_item,
                    context.theme
                )
                setTextColor(resources.getColor(com.miviza.R.color.white, context.theme))
            } else setTextColor(resources.getColor(com.miviza.R.color.blue_grey_700, context.theme))
        }
    }

    override fun onClick(view: View?) {
        clickListener?.onClick(this)
    }

    override fun onLongClick(view: View?): Boolean {
        // With no listener set, the long click still counts as handled.
        return longClickListener?.onLongClick(this) ?: true
    }
}
