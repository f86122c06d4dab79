/*
 * Runs the start flow as a swipeable ViewPager with a dot indicator and one shared pair of
 * buttons. onCreate inflates the layout, attaches a StartFragmentsPagerAdapter, sizes the
 * indicator from the adapter's page count, and moves the indicator whenever a page is selected.
 * Pages reach the buttons and gotoNext through this activity, so onCreate must have run before any
 * page calls them.
 */
package com.miviza.features.start.view

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.miviza.app.databinding.StartActivityBinding
import com.rd.PageIndicatorView

class StartActivity: AppCompatActivity() {

    private lateinit var binding: StartActivityBinding
    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: StartFragmentsPagerAdapter
    private lateinit var pageIndicator: PageIndicatorView

    /**
     * These are public so each page can set its own text, visibility and click handlers on the
     * shared buttons.
     */
    lateinit var negativeButton: Button
    lateinit var positiveButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = StartActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        negativeButton = binding.buttonNegative
        positiveButton = binding.buttonPositive

        viewPager = binding.viewPagerFragments
        pagerAdapter = StartFragmentsPagerAdapter(supportFragmentManager)
        viewPager.adapter = pagerAdapter

        pageIndicator = binding.pageIndicatorView
        pageIndicator.count = pagerAdapter.count

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                pageIndicator.selection = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    fun gotoNext() {
        val nextIndex = viewPager.currentItem + 1
        viewPager.currentItem = nextIndex
    }
}
