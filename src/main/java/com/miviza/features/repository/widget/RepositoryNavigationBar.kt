/*
 * Shows the path of opened containers as a breadcrumb row: a home button for the first entry and
 * one clickable NavigationItem for each later entry, scrolled so that the newest is centered.
 * update replaces the stored path and rebuilds the row. Clicks, goBack and the home button all go
 * through navigationObserver, which must be assigned before any of them runs.
 */
package com.miviza.features.repository.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.miviza.R
import com.miviza.app.databinding.ProgramNavigationBarBinding
import com.miviza.features.repository.model.RepositoryItemContainer

class RepositoryNavigationBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    private val itemContainers = mutableListOf<RepositoryItemContainer>()
    private val homeButton: ImageButton
    private val navigationItemsLayout: LinearLayout
    private val scrollView: HorizontalScrollView
    private var scrollViewWidth: Int

    internal lateinit var navigationObserver: RepositoryNavigationObserver

    init {
        val binding: ProgramNavigationBarBinding = ProgramNavigationBarBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        homeButton = binding.imageButtonHome
        navigationItemsLayout = binding.layoutNavigationItems
        scrollView = binding.scrollViewNavigationBar
        scrollViewWidth = scrollView.width

        // Index 0 is the root container, so home opens the first entry of the path, if there is one.
        homeButton.setOnClickListener {
            itemContainers.firstOrNull()?.let { navigationObserver.open(it.containerUid) }
        }
    }

    fun update(itemContainers: List<RepositoryItemContainer>) {

        this.itemContainers.clear()
        this.itemContainers.addAll(itemContainers)

        navigationItemsLayout.removeAllViews()

        // With only the root in the path, home is tinted as the active entry and the row stays
        // empty. An empty list skips this branch, gets the normal tint and builds no items.
        if (this.itemContainers.size == 1) {
            homeButton.setColorFilter(
                resources.getColor(R.color.navigation_item_active, context.theme)
            )
            return
        }

        homeButton.setColorFilter(
            resources.getColor(R.color.navigation_item_normal, context.theme)
        )

        val maxIndex = this.itemContainers.size - 1;
        var item: NavigationItem? = null

        (1 .. maxIndex). forEach {
            val itemContainer = itemContainers[it]
            item = NavigationItem(context, itemContainer, it == maxIndex)
            item?.setOnClickListener {
                navigationObserver.open(itemContainer.containerUid)
            }
            item?.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            navigationItemsLayout.addView(item)
        }

        val currentItem = item

        if (currentItem != null) {
            // Center the last navigation item once it has been laid out
            Handler(Looper.getMainLooper()).post {
                // The scroll offset puts the item's midpoint at the middle of the viewport: left
                // 300, right 400 and width 200 give 250.
                scrollView.smoothScrollTo(
                    (currentItem.left + currentItem.right - scrollView.width) / 2,
                    0
                )
            }
        }
    }

    fun canGoBack(): Boolean = itemContainers.size > 1

    /**
     * Opens the entry before the current one, for example index 1 of three. Call it only when
     * canGoBack is true, since fewer than two entries index out of range.
     */
    fun goBack() = navigationObserver.open(itemContainers[itemContainers.size - 2].containerUid)
}
