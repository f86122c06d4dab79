/*
 * Places children left to right and wraps them onto a new row when the next child would pass the
 * available width. onMeasure and onLayout run the same row-breaking walk: the first adds up a
 * total height and the second places each child. A row is as tall as its tallest child plus
 * VERTICAL_SPACING, and after each child the horizontalSpacing from its LayoutParams is added. A
 * VerticalFillerView child takes the layout's current width, so it fills a row on its own.
 * Children must carry this class's LayoutParams, since both passes cast to it.
 */
package com.miviza.features.editor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FormFlowLayout : ViewGroup {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // Wrapping needs a width limit, so an UNSPECIFIED width mode fails with
        // IllegalArgumentException.
        require(MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED)

        // Content width without padding; each child is measured AT_MOST this wide.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var maxHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom

        val count = childCount

        var x = paddingLeft
        // Starts at 0 here, while onLayout starts at paddingTop; the vertical padding is added
        // back in setMeasuredDimension.
        var y = 0
        var row = 0

        // Children are limited to the available height only under AT_MOST; under EXACTLY or
        // UNSPECIFIED they are measured with unspecified height.
        val availableHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                maxHeight,
                MeasureSpec.AT_MOST
            )

            else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }

        for (i in 0 until count) {
            val child: View = getChildAt(i)
            if (child.visibility != GONE) {
                val lp = child.layoutParams as LayoutParams

                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        maxWidth,
                        MeasureSpec.AT_MOST
                    ), availableHeight
                )

                // getWidth is the size from the last layout and is 0 before the first one.
                val width = if (child is VerticalFillerView) {
                    getWidth()
                } else {
                    child.measuredWidth
                }

                val height = child.measuredHeight

                // With maxWidth 300, no padding, spacing 10 and children 120 wide: x becomes 130,
                // then 260, and 260+120 > 300 moves the third child to a new row.
                if (x + width > maxWidth) {
                    x = paddingLeft
                    y += row
                    row = 0
                }

                // Children 40 and 50 tall on one row give a row height of 66.
                val tempHeight = height + VERTICAL_SPACING

                if (tempHeight > row) {
                    row = tempHeight
                }

                x += width + lp.horizontalSpacing
            }
        }

        // UNSPECIFIED: height is every row plus another 16; AT_MOST: the same total, capped at the
        // available height; EXACTLY keeps the given size.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxHeight = y + row + VERTICAL_SPACING
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            y += row + VERTICAL_SPACING

            if (y < maxHeight) {
                maxHeight = y
            }
        }

        // Measured width is always the full width offered, however narrow the children are.
        setMeasuredDimension(maxWidth + paddingLeft + paddingRight, maxHeight + paddingTop + paddingBottom)
    }

    /**
     * Default params put 1px after each child.
     */
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(1, 1)

    override fun checkLayoutParams(params: ViewGroup.LayoutParams): Boolean =
        params is LayoutParams

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        val count = childCount
        val width = r - l
        var x = paddingLeft
        // Rows start below the top padding; row breaks compare against the full width r - l.
        var y = paddingTop
        var row = 0

        for (i in 0 until count) {
            val child: View = getChildAt(i)

            if (child.visibility != GONE) {
                val nextChildWidth = if (child is VerticalFillerView) {
                    getWidth()
                } else {
                    child.measuredWidth
                }
                val height = child.measuredHeight
                val lp = child.layoutParams as LayoutParams

                if (x + nextChildWidth > width) {
                    x = paddingLeft
                    y += row
                    row = 0
                }

                val tempHeight = height + VERTICAL_SPACING

                if (tempHeight > row) {
                    row = tempHeight
                }

                // Each child gets its measured size, except a filler, which is stretched to the
                // layout's width.
                child.layout(x, y, x + nextChildWidth, y + height)

                x += nextChildWidth + lp.horizontalSpacing
            }
        }
    }

    /**
     * The base width and height of 0 are not used here; both passes read the children's measured
     * sizes.
     */
    class LayoutParams(var horizontalSpacing: Int, var verticalSpacing: Int) :
        ViewGroup.LayoutParams(0, 0)

    companion object {
        /**
         * Pixels added to each row's height, and once more below the last row when measuring.
         */
        const val VERTICAL_SPACING = 16
    }
}
