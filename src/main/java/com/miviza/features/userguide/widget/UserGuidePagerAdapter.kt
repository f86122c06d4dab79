/*
 * Supplies the guide's pages to a ViewPager. For each position it needs, the pager calls
 * instantiateItem and keeps the returned PageView as that page's key. destroyItem later removes
 * that same view.
 */
package com.miviza.features.userguide.widget

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.miviza.features.userguide.model.UserGuide

/**
 * One PageView per page of the guide, built when the pager asks for it.
 */
class UserGuidePagerAdapter(
    private val pageContext: PageContext,
    private val userGuide: UserGuide
) : PagerAdapter() {

    /**
     * The key handed back by instantiateItem is the view itself, so plain equality identifies it.
     */
    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun instantiateItem(collection: ViewGroup, position: Int): View {
        val view = PageView(pageContext, userGuide.pages[position])
        collection.addView(view)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount() = userGuide.pages.size

    override fun getPageTitle(position: Int) = userGuide.pages[position].title
}
