package com.miviza.features.userguide.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import com.miviza.features.userguide.model.Space

@SuppressLint("ViewConstructor")
class SpaceView(
    private val pageContext: PageContext,
    private val space: Space
) : View(pageContext.context), PageWidget<Space> {

    /**
     * Takes the width the parent offers. The height is space.height taken as dp and scaled by
     * display density.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            pageContext.getHeightInPixels(space.height)
        )
    }
}
