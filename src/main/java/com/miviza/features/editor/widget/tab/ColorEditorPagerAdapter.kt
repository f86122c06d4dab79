/*
 * Supplies a pager with three fixed pages, the picker, palette and recent-colors tabs, which are
 * built once in the constructor, share one observer and are reused whenever the pager instantiates
 * or destroys a position.
 */
package com.miviza.features.editor.widget.tab

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.miviza.features.editor.view.ColorSelectionObserver
import com.miviza.features.repository.logic.RepositoryManager

class ColorEditorPagerAdapter(
    context: Context,
    repositoryManager: RepositoryManager,
    colorSelectionObserver: ColorSelectionObserver
) : PagerAdapter() {

    /**
     * Public, unlike the other two tabs, so outside code can reach it, for example to call
     * initializeSeekBars.
     */
    val colorPickerTab = ColorPickerTab(context, colorSelectionObserver)
    private val paletteColorsTab = PaletteColorsTab(context, colorSelectionObserver)
    private val recentColorsTab = RecentColorsTab(
        context,
        repositoryManager,
        colorSelectionObserver
    )

    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun instantiateItem(collection: ViewGroup, position: Int): View {

        // Each page is a prebuilt view that also serves as its own key. Any position outside 0 to
        // 2 throws, which matches getCount.
        val view = when (position) {
            0 -> colorPickerTab
            1 -> paletteColorsTab
            2 -> recentColorsTab
            else -> throw IllegalStateException()
        }

        collection.addView(view)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount() = 3

    override fun getPageTitle(position: Int) = null
}
