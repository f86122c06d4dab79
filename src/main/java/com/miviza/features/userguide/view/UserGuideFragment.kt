/*
 * Shows a paged user guide in a ViewPager, with first, previous, next and last buttons and a
 * header holding the page title and an "index/total" counter. When the views are set up, it caches
 * the binding's views and builds a PageContext that bundles the Markwon renderer, the form
 * factories and a FormViewParser. That context and the view model's guide go to the pager adapter.
 * Page selections reach onPageChanged through a listener that is attached only between onStart and
 * onStop. onPageChanged refreshes the header and the buttons' enabled states, and gotoPage lets
 * links jump to a page by its index.
 */
package com.miviza.features.userguide.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.miviza.R
import com.miviza.app.databinding.UserGuideFragmentBinding
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.parser.FormViewParser
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.userguide.model.Link
import com.miviza.features.userguide.model.Page
import com.miviza.features.userguide.model.UserGuideViewModel
import com.miviza.features.userguide.widget.PageContext
import com.miviza.features.userguide.widget.UserGuidePagerAdapter
import com.google.android.material.appbar.MaterialToolbar

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme

import org.pritalor.api.view.ToolBarFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserGuideFragment : ToolBarFragment<UserGuideFragmentBinding>() {

    override fun getToolBar(): MaterialToolbar = binding.toolbar

    private val viewModel by viewModel<UserGuideViewModel>()

    private val formModelFactory by inject<FormModelFactory>()
    private val formViewFactory by inject<FormViewFactory>()

    private lateinit var pagerAdapter: UserGuidePagerAdapter
    private lateinit var pageViewPager: ViewPager

    private lateinit var firstPageButton: ImageButton
    private lateinit var lastPageButton: ImageButton
    private lateinit var prevPageButton: ImageButton
    private lateinit var nextPageButton: ImageButton

    private lateinit var pageTitleTextView: TextView
    private lateinit var pageNumberTextView: TextView

    /**
     * Built in onSetupViewBindings, added in onStart and removed in onStop, so page selections
     * while the fragment is stopped do not update the header.
     */
    private lateinit var pageChangeListener: ViewPager.OnPageChangeListener

    private lateinit var pageContext: PageContext

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = UserGuideFragmentBinding.inflate(
        inflater,
        container,
        false
    )

    override fun onSetupViewBindings(binding: UserGuideFragmentBinding) {

        pageViewPager = binding.viewPager

        firstPageButton = binding.buttonFirstPage
        lastPageButton = binding.buttonLastPage
        prevPageButton = binding.buttonPreviousPage
        nextPageButton = binding.buttonNextPage

        pageTitleTextView = binding.textViewPageTitle
        pageNumberTextView = binding.textViewPageNumber

        firstPageButton.setOnClickListener { gotoFirstPage() }
        lastPageButton.setOnClickListener { gotoLastPage() }
        nextPageButton.setOnClickListener { gotoNextPage() }
        prevPageButton.setOnClickListener { gotoPreviousPage() }

        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires for swipes and for setCurrentItem calls from the buttons or gotoPage, and maps
            // the pager position to its Page through the view model.
            override fun onPageSelected(position: Int) {
                onPageChanged(viewModel.getPageAt(position))
            }
        }

        val context = requireContext()
        val formViewParser = FormViewParser(context, formModelFactory, formViewFactory)
        val markwon = createMarkwon(context)

        pageContext = PageContext(context, this, markwon, formModelFactory, formViewFactory, formViewParser)

        pagerAdapter = UserGuidePagerAdapter(
            pageContext,
            viewModel.userGuide
        )

        pageViewPager.adapter = pagerAdapter
        // The header for the starting page is filled in directly, because setting the adapter does
        // not call onPageSelected and the listener is not attached yet.
        onPageChanged(viewModel.getPageAt(0))
    }

    private fun onPageChanged(page: Page) {
        pageTitleTextView.text = page.title
        // page.index is shown unchanged over the page count, so a page with index 3 in a ten-page
        // guide shows "3/10".
        pageNumberTextView.text = "${page.index}/${viewModel.pagesCount}"

        // Button states come from the pager's currentItem, not from the page passed in.
        updateNavigationButtons()
    }

    override fun onStart() {
        super.onStart()
        pageViewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun onStop() {
        super.onStop()
        pageViewPager.removeOnPageChangeListener(pageChangeListener)
    }

    /**
     * With 5 pages, position 0 disables first and previous, and position 4 disables last and next.
     * With a single page, all four buttons are disabled.
     */
    private fun updateNavigationButtons() {
        val pageIndex = pageViewPager.currentItem

        setViewEnabled(firstPageButton, pageIndex > 0)
        setViewEnabled(prevPageButton, pageIndex > 0)
        setViewEnabled(lastPageButton, pageIndex < viewModel.pagesCount - 1)
        setViewEnabled(nextPageButton, pageIndex < viewModel.pagesCount - 1)
    }

    /**
     * Treats link.index as one-based, so index 1 scrolls smoothly to position 0.
     */
    fun gotoPage(link: Link) {
        pageViewPager.setCurrentItem(link.index - 1, true)
    }

    private fun gotoFirstPage() {
        pageViewPager.setCurrentItem(0, true)
    }

    private fun gotoLastPage() {
        pageViewPager.setCurrentItem(viewModel.pagesCount - 1, true)
    }

    private fun gotoNextPage() {
        // Stepping past either end is prevented by the disabled buttons, and ViewPager also clamps
        // any out-of-range item into 0 until count - 1.
        val pageIndex = pageViewPager.currentItem + 1
        pageViewPager.setCurrentItem(pageIndex, true)
    }

    private fun gotoPreviousPage() {
        val pageIndex = pageViewPager.currentItem - 1
        pageViewPager.setCurrentItem(pageIndex, true)
    }

    override fun onSetupToolBar(toolBar: Toolbar) {
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    }

    private fun createMarkwon(context: Context): Markwon {

        // Code spans in rendered Markdown get the syntax-symbol foreground and background colors,
        // resolved from the passed context when Markwon configures its theme.
        return Markwon.builder(requireContext())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder
                        .codeTextColor(context.getColor(R.color.syntax_fg_syntax_symbol))
                        .codeBackgroundColor(context.getColor(R.color.syntax_bg_syntax_symbol))
                }
            })
            .build()
    }
}
