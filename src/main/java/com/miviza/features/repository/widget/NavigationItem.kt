/*
 * Shows one step of a navigation path as a labelled text view, styled differently when it is
 * flagged as the last item. Listeners set on this view are stored rather than installed. Clicks
 * and long clicks land on the inner text view, which forwards them to the stored listeners with
 * this NavigationItem as the view, so a handler can tell which item was tapped. Construction
 * inflates and styles the view at once through onCreate.
 */
package com.miviza.features.repository.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.miviza.R
import com.miviza.app.databinding.NavigationItemBinding
import com.miviza.features.repository.model.RepositoryItemContainer

class NavigationItem(
    context: Context,
    private val repositoryItemContainer: RepositoryItemContainer,
    private val isLastItem: Boolean = false
): ConstraintLayout(context), View.OnClickListener, View.OnLongClickListener {
    /**
     * These hold the listeners passed to the overridden setters; null means none is set.
     */
    private var clickListener: OnClickListener? = null
    private var longClickListener: OnLongClickListener? = null

    private lateinit var nameTextView: TextView

    init {
        onCreate()
    }

    /**
     * Super is not called, so the listener is never set on the layout itself and only the text
     * view's forwarding triggers it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        longClickListener = listener
    }

    private fun onCreate() {
        val inflater = LayoutInflater.from(context)
        val viewBinding =
            NavigationItemBinding.inflate(inflater, this, true)
        nameTextView = viewBinding.textViewCodeName
        nameTextView.setOnClickListener(this)
        nameTextView.setOnLongClickListener(this)
        nameTextView.text = repositoryItemContainer.navigationItemLabel
        // The last item gets a background drawable and white text; other items keep the default
        // background with blue-grey text.
        if(isLastItem) {
            nameTextView.background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_navigation_item,
                    context.theme)
            nameTextView.setTextColor(resources.getColor(R.color.white, context.theme))
        } else {
            nameTextView.setTextColor(resources.getColor(R.color.blue_grey_700, context.theme))
        }
    }

    override fun onClick(view: View?) {
        clickListener?.onClick(this)
    }

    override fun onLongClick(view: View?): Boolean {
        // With no long-click listener set, this still returns true, which consumes the long press.
        return longClickListener?.onLongClick(this) ?: true
    }
}
