package com.miviza.api.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.pritalor.api.extension.px

/**
 * Indents the items of a list by [indentation] dp on the left and spaces them by [spacing] dp
 * above each item but the first.
 */
class IndentationItemDecoration(
    private val indentation: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = indentation.px
        outRect.top = if (parent.getChildAdapterPosition(view) > 0) spacing.px else 0
    }
}
