/*
 * Wraps one section view in a frame that centers it, for a Center element. The child fills the
 * width and wraps its height, unless the section is a Figure with positive preferred sizes, which
 * PageView.toPixels converts to pixels.
 */
package com.miviza.features.userguide.widget

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.miviza.features.userguide.model.Center
import com.miviza.features.userguide.model.Figure
import com.miviza.features.userguide.model.Space

class CenterView(pageContext: PageContext, center: Center): FrameLayout(pageContext.context), PageWidget<Space> {
    init {
        val section = center.section
        val view = SectionViewFactory.createSectionView(pageContext, section)
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (section is Figure) {
            val preferredWidth = section.preferredWidth
            val preferredHeight = section.preferredHeight
            // A zero or negative preferred size keeps the default. For example, a Figure with only
            // a preferred height still spans the full width.
            if (preferredWidth > 0) {
                width = PageView.toPixels(preferredWidth, resources)
            }
            if (preferredHeight > 0) {
                height = PageView.toPixels(preferredHeight, resources)
            }
        }
        addView(
            view,
            LayoutParams(width, height, Gravity.CENTER)
        )
    }
}
