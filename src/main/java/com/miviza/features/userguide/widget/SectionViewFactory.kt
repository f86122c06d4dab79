/*
 * Maps each user guide section model to the view that renders it, choosing by the section's
 * runtime type.
 */
package com.miviza.features.userguide.widget

import android.view.View

import com.miviza.features.userguide.model.Center
import com.miviza.features.userguide.model.Component
import com.miviza.features.userguide.model.Figure
import com.miviza.features.userguide.model.Form
import com.miviza.features.userguide.model.FormLines
import com.miviza.features.userguide.model.Header
import com.miviza.features.userguide.model.Link
import com.miviza.features.userguide.model.NumberedList
import com.miviza.features.userguide.model.Paragraph
import com.miviza.features.userguide.model.Section
import com.miviza.features.userguide.model.Space
import com.miviza.features.userguide.model.WebLink

object SectionViewFactory {

    /**
     * The type checks run in the order written, so a section that matches more than one listed
     * type gets the first matching branch. Any section type not listed throws an
     * IllegalStateException with no message. A page containing such a section therefore fails
     * while PageView is being built, and a new section kind needs its own branch here.
     */
    fun createSectionView(pageContext: PageContext, section: Section): View {
        return when (section) {
            is Header -> HeaderView(pageContext, section)
            is Paragraph -> ParagraphView(pageContext, section)
            is NumberedList -> NumberedListView(pageContext, section)
            is Form -> FormView(pageContext, section)
            is FormLines -> FormLinesView(pageContext, section)
            is Component -> ComponentView(pageContext, section)
            is Figure -> FigureView(pageContext, section)
            is Center -> CenterView(pageContext, section)
            is Space -> SpaceView(pageContext, section)
            is Link -> LinkView(pageContext, section)
            is WebLink -> WebLinkView(pageContext, section)
            else -> throw IllegalStateException()
        }
    }
}
