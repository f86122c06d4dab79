/*
 * Supplies the three repository tabs as ViewPager pages, with positions 0, 1 and 2 mapped to the
 * image, audio and code tabs. The tabs are created once with the adapter and then reused. Because
 * of this, instantiateItem only attaches an existing view and destroyItem only detaches it.
 * setPrimaryItem records the visible tab so that refresh reaches only that tab, while
 * onFragmentResume reaches all three.
 */
package com.miviza.features.repository.view

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.RepositoryType
import com.google.android.material.tabs.TabLayout

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Internal adapter class to provide [View] screens for the pages of a ViewPager.
 */
internal class RepositoryPagerAdapter(
    repositoryFragment: RepositoryFragment
) : PagerAdapter(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens during construction because the tab
     * fields below use it.
     */
    private val repositoryManager: RepositoryManager by inject()
    /**
     * requireContext throws if the fragment is not attached, so the adapter can only be built
     * after attachment.
     */
    private val context = repositoryFragment.requireContext()
    private val imageRepositoryTab = ImageRepositoryTab(context, repositoryManager)
    private val audioRepositoryTab = AudioRepositoryTab(context, repositoryManager)
    private val codeRepositoryTab = CodeRepositoryTab(context, repositoryManager)
    /**
     * This stays null until the pager first calls setPrimaryItem, and refresh does nothing before
     * then.
     */
    private var currentTab: RepositoryTab? = null

    override fun instantiateItem(collection: ViewGroup, position: Int): View {

        val repositoryTab = when (position) {
            0 -> imageRepositoryTab
            1 -> audioRepositoryTab
            2 -> codeRepositoryTab
            else -> throw IllegalStateException()
        }

        // The same view is added and returned as the page key, so isViewFromObject can match by
        // equality.
        collection.addView(repositoryTab)

        return repositoryTab
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return 3
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        super.setPrimaryItem(container, position, any)
        // This is a safe cast: an object that is not a RepositoryTab leaves currentTab null.
        currentTab = any as? RepositoryTab
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    fun onFragmentResume(repositoryFragment: RepositoryFragment) {
        val viewModel = repositoryFragment.viewModel
        audioRepositoryTab.onFragmentResume(repositoryFragment, viewModel)
        codeRepositoryTab.onFragmentResume(repositoryFragment, viewModel)
        imageRepositoryTab.onFragmentResume(repositoryFragment, viewModel)
    }

    fun refresh() {
        currentTab?.refresh()
    }

    fun getRepositoryType(tab: TabLayout.Tab): RepositoryType {
        // This relies on the declaration order of RepositoryType matching tab positions; for
        // example, position 2 gives values()[2]. A position past the last constant throws
        // ArrayIndexOutOfBoundsException.
        return RepositoryType.values()[tab.position]
    }

    fun getRepositoryTab(repositoryType: RepositoryType): RepositoryTab {
        return when (repositoryType) {
            RepositoryType.IMAGE -> imageRepositoryTab
            RepositoryType.AUDIO -> audioRepositoryTab
            RepositoryType.CODE -> codeRepositoryTab
        }
    }
}
