/*
 * Shows the chain of open editors as a breadcrumb: a home button for the first model, then one
 * NavigationItem for each further model, the last marked as current. Each update rebuilds all
 * items from the given list and then scrolls to center the newest one. Taps and goBack ask the
 * CodeEditorNavigationObserver to open the matching model's editor. For that reason, editor must
 * be set before any of them run.
 */
package com.miviza.features.editor.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.miviza.api.model.EditorModel
import com.miviza.app.databinding.ProgramNavigationBarBinding
import com.miviza.features.editor.logic.CodeEditorNavigationObserver

class ProgramNavigationBar(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    private val homeButton: ImageButton
    private val navigationItemsLayout: LinearLayout
    private val scrollView: HorizontalScrollView
    /**
     * Ordered from the root to the current editor; index 0 is the home level.
     */
    private val editorModels = mutableListOf<EditorModel>()

    private var scrollViewWidth: Int
    internal lateinit var editor: CodeEditorNavigationObserver

    init {
        val binding = ProgramNavigationBarBinding.inflate(LayoutInflater.from(context), this, true)
        homeButton = binding.imageButtonHome
        navigationItemsLayout = binding.layoutNavigationItems
        scrollView = binding.scrollViewNavigationBar
        scrollViewWidth = scrollView.width
        homeButton.setOnClickListener {
            editor.openEditorFor(editorModels[0].uid)
        }
    }

    fun update(models: List<EditorModel>) {
        editorModels.clear()
        editorModels.addAll(models)
        navigationItemsLayout.removeAllViews()
        val modelCount = editorModels.size
        // A single model means the home level is current, so the home button takes the active
        // tint.
        if (modelCount == 1) homeButton.setColorFilter(
            resources.getColor(
                com.miviza.R.color.navigation_item_active, context.theme
            )
        ) else {
            homeButton.setColorFilter(
                resources.getColor(
                    com.miviza.R.color.navigation_item_normal, context.theme
                )
            )
            val lastPos = modelCount - 1
            var lastItem: NavigationItem? = null
            // Starts at 1 because model 0 is shown by the home button.
            for (i in 1 until modelCount) {
                val item = editorModels[i]
                val navigationItem = NavigationItem(context, item, i == lastPos)
                navigationItem.setOnClickListener { editor.openEditorFor(item.uid) }
                navigationItem.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                navigationItemsLayout.addView(navigationItem)
                lastItem = navigationItem
            }
            lastItem?.let {
                // Posted to run later on the main thread, after the new items can be laid out, so
                // that left and right hold real positions.
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        val distanceFromLeft = it.left
                        val distanceFromRight = it.right
                        val halfScrollViewWidth = scrollView.width
                        // Centers the last item. With left 300, right 500 and width 400, it
                        // scrolls to 200, which puts the item's middle (400) at the view's middle.
                        scrollView.smoothScrollTo(
                            (distanceFromLeft + distanceFromRight - halfScrollViewWidth) / 2,
                            0
                        )
                    }
                })
            }
        }
    }

    fun canGoBack() = editorModels.size > 1

    /**
     * Opens the level before the current one, which needs at least two models (see canGoBack).
     */
    fun goBack() {
        val lastLevel = editorModels.size - 2
        editor.openEditorFor(editorModels[lastLevel].uid)
    }
}
