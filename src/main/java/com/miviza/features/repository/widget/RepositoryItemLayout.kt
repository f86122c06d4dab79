/*
 * Lays out repository item views in one horizontal, vertically centred row, padded with values
 * from dimension resources. populate clears the row and adds a single view made by the context's
 * item view factory, so repositoryContext must be set before populating. The one-argument add
 * gives every view after the first a left gap and detaches the view from any earlier parent first.
 * The indexed add inserts the view directly with neither step.
 */
package com.miviza.features.repository.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.miviza.R
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.RepositoryItem

class RepositoryItemLayout: LinearLayout {
    lateinit var repositoryContext: RepositoryContext

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(getDimension(R.dimen.program_line_padding_left), getDimension(R.dimen.program_line_padding_top),
            getDimension(R.dimen.program_line_padding_right), getDimension(R.dimen.program_line_padding_bottom))
    }

    /**
     * Each dimension is converted to pixels and truncated to Int; for example, 7.8 becomes 7.
     */
    private fun getDimension(dimenRes: Int): Int = resources.getDimension(dimenRes).toInt()

    fun add(itemView: RepositoryItemView<*>) {
        val layoutParams: LayoutParams =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if(childCount > 0)
            // Only views after the first get a 16-pixel left margin, which spaces them from the
            // previous view.
            layoutParams.setMargins(16, 0, 0, 0)
        else {
            layoutParams.setMargins(0, 0 ,0, 0)
        }
        itemView.layoutParams = layoutParams
        val parent = itemView.parent
        // A view can have only one parent, so it is removed from the old one first; otherwise
        // addView would throw.
        if(parent != null) {
            (parent as ViewGroup).removeView(itemView)
        }
        addView(itemView)
    }

    fun populate(repositoryItem: RepositoryItem<*>, isEditorContext: Boolean = true) {
        removeAllViews()
        val viewFactory = repositoryContext.itemViewFactory
        val itemView = viewFactory.createView(repositoryItem, repositoryContext)
        add(itemView)
    }

    /**
     * Unlike the other add, this sets no layout params and does not detach the view, so the view
     * must not already have a parent.
     */
    fun add(itemView: RepositoryItemView<*>, index: Int) = addView(itemView, index)
}
