package org.pritalor.api.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.pritalor.api.extension.px

/**
 * Spaces the items of a list by [margin] dp: on both sides and below each item, and above the
 * first one, so every gap is the same.
 */
class RecyclerViewMargin(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val px = margin.px
        outRect.left = px
        outRect.right = px
        outRect.bottom = px
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) px else 0
    }
}
