/*
 * Builds a whole guide page in its constructor by inflating a container and adding one child view
 * per section, in page order, each made by SectionViewFactory. Each child defaults to full width
 * and wrapped height. Center sections fill the height, and figures may set positive dp sizes that
 * are converted to pixels. After component, figure and form views, a blank spacer is appended
 * whose height comes from a dimension resource. Nothing is added later, so the page content is
 * fixed once the view is constructed.
 */
package com.miviza.features.userguide.widget

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.R
import com.miviza.app.databinding.PageViewBinding
import com.miviza.features.userguide.model.Center
import com.miviza.features.userguide.model.Figure
import com.miviza.features.userguide.model.Page

@SuppressLint("ViewConstructor")
class PageView(
    private val pageContext: PageContext,
    page: Page
) : ConstraintLayout(pageContext.context) {

    /**
     * Vertical container from the inflated layout; it receives every section view and spacer, and
     * is assigned in init before createSections uses it.
     */
    private val layout: LinearLayout

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout to this view, so the binding's root becomes a
        // child here.
        val binding = PageViewBinding.inflate(layoutInflater, this, true)
        layout = binding.linearLayoutSections
        createSections(page)
    }

    private fun createSections(page: Page) {
        for(section in page.sections) {
            val sectionView = SectionViewFactory.createSectionView(pageContext, section)

            var viewWidth = LinearLayout.LayoutParams.MATCH_PARENT
            var viewHeight = LinearLayout.LayoutParams.WRAP_CONTENT

            // Figures may request a fixed size in dp
            when {
                section is Center -> {
                    viewHeight = LinearLayout.LayoutParams.MATCH_PARENT
                }
                section is Figure -> {
                    val preferredWidth = section.preferredWidth
                    val preferredHeight = section.preferredHeight
                    // A zero or negative preferred size keeps the default; e.g. preferredWidth 120
                    // at density 2 becomes 240 px, while 0 leaves MATCH_PARENT.
                    if(preferredWidth > 0) {
                        viewWidth = toPixels(preferredWidth, resources)
                    }
                    if(preferredHeight > 0) {
                        viewHeight = toPixels(preferredHeight, resources)
                    }
                }
            }

            val layoutParams = LinearLayout.LayoutParams(viewWidth, viewHeight)
            layout.addView(sectionView, layoutParams)

            // The spacer is added after the section view, so the margin appears below it; section
            // types not listed here get no spacer.
            when {
                sectionView is ComponentView -> {
                    addVerticalSpace(pageContext,
                        layout,
                        getDimension(R.dimen.margin_after_component_view)
                    )
                }
                sectionView is FigureView -> {
                    addVerticalSpace(pageContext,
                        layout,
                        getDimension(R.dimen.margin_after_figure_view))
                }
                sectionView is FormView -> {
                    addVerticalSpace(pageContext,
                        layout,
                        getDimension(R.dimen.margin_after_form_view)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Converts a dp value to pixels using the display density and truncates, e.g. 10 dp at
         * density 1.5 gives 15 px.
         */
        fun toPixels(value: Int, resources: Resources): Int {
            val metrics = resources.displayMetrics
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value.toFloat(),
                metrics).toInt()
        }
    }

    private fun addVerticalSpace(pageContext: PageContext, layout: LinearLayout, height: Int) {
        val view = View(pageContext.context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        // The WRAP_CONTENT height from the constructor is replaced with the fixed pixel height, so
        // the empty view takes exactly that much space.
        layoutParams.height = height
        layout.addView(view, layoutParams)
    }

    /**
     * Resources.getDimension returns pixels as a float; the fraction is dropped by toInt.
     */
    private fun getDimension(@DimenRes dimenResId: Int): Int {
        return context.resources.getDimension(dimenResId).toInt()
    }
}
