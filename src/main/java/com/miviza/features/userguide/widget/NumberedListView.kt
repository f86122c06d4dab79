/*
 * Stacks one NumberedItemView per item vertically, numbered from 1 in list order. An empty list
 * gives an empty layout.
 */
package com.miviza.features.userguide.widget

import android.view.ViewGroup
import android.widget.LinearLayout

import com.miviza.features.userguide.model.NumberedList

class NumberedListView(private val pageContext: PageContext, private val numberedList: NumberedList):
    LinearLayout(pageContext.context), PageWidget<NumberedList> {
    init {
        orientation = VERTICAL
        var index = 1
        numberedList.items.forEach { item ->
            val view = NumberedItemView(pageContext, index, item)
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // LayoutParams margins are in pixels, so this gap is 24 px whatever the screen
            // density.
            params.bottomMargin = 24
            addView(view, params)
            index += 1
        }
    }
}
