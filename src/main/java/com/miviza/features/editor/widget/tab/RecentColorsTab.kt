/*
 * Builds a tab of fourteen color slots, each a preview view paired with a text view showing the
 * code from ColorUtils.toString. All filling happens once, in the constructor, with no later
 * refresh. Slots take the repository's recent colors first, then the default palette, and any
 * slots still empty are hidden. Tapping either view of a slot passes its color to the observer.
 */
package com.miviza.features.editor.widget.tab

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.miviza.app.databinding.ColorEditorTabRecentsBinding
import com.miviza.features.editor.view.ColorSelectionObserver
import com.miviza.features.repository.logic.RepositoryManager
import org.pritalor.api.util.ColorUtils

class RecentColorsTab(
    context: Context,
    repositoryManager: RepositoryManager,
    private val colorSelectionObserver: ColorSelectionObserver
) : ConstraintLayout(context) {

    /**
     * Parallel with colorCodeTextViews: one index names one slot in both arrays.
     */
    private val colorPreviewViews: Array<View>
    private val colorCodeTextViews: Array<TextView>

    init {
        val binding = ColorEditorTabRecentsBinding.inflate(LayoutInflater.from(context), this, true)

        colorPreviewViews = arrayOf(
            binding.viewColor0,
            binding.viewColor1,
            binding.viewColor2,
            binding.viewColor3,
            binding.viewColor4,
            binding.viewColor5,
            binding.viewColor6,
            binding.viewColor7,
            binding.viewColor8,
            binding.viewColor9,
            binding.viewColor10,
            binding.viewColor11,
            binding.viewColor12,
            binding.viewColor13
        )

        colorCodeTextViews = arrayOf(
            binding.textColor0,
            binding.textColor1,
            binding.textColor2,
            binding.textColor3,
            binding.textColor4,
            binding.textColor5,
            binding.textColor6,
            binding.textColor7,
            binding.textColor8,
            binding.textColor9,
            binding.textColor10,
            binding.textColor11,
            binding.textColor12,
            binding.textColor13
        )

        // Assign recent colors to color preview and code views, then fill up with default colors
        val colorHistory = repositoryManager.recentColors
        // When the history holds more than fourteen colors, only its first fourteen are shown.
        val historySize = colorHistory.size()

        // The bound 13 must match the size of both view arrays; adding a slot means changing all
        // three.
        for (index in 0..13) {
            if (index < historySize) {
                assignColorToViews(index, colorHistory[index])
            } else {
                // Defaults continue where the history ends. With 5 recent colors, slots 5 to 13
                // get defaults 0 to 8. With no history, slots 0 to 10 get all eleven defaults and
                // slots 11 to 13 are hidden. No slot is hidden once the history has at least three
                // colors.
                val defaultIndex = index - historySize
                if (defaultIndex < defaultColors.size) {
                    assignColorToViews(index, defaultColors[defaultIndex])
                } else {
                    hideViews(index)
                }
            }
        }
    }

    private fun assignColorToViews(index: Int, color: Int) {
        // Each lambda captures this slot's color, so a tap reports that value.
        colorPreviewViews[index].setOnClickListener { onColorSelected(color) }
        colorCodeTextViews[index].setOnClickListener { onColorSelected(color) }
        colorPreviewViews[index].setBackgroundColor(color)
        colorCodeTextViews[index].text = ColorUtils.toString(color)
    }

    private fun hideViews(index: Int) {
        // GONE removes the slot from layout, so it takes up no space.
        colorPreviewViews[index].visibility = View.GONE
        colorCodeTextViews[index].visibility = View.GONE
    }

    private fun onColorSelected(@ColorInt color: Int) {
        colorSelectionObserver.onColorSelected(color)
    }

    companion object {
        val defaultColors: Array<Int> = arrayOf(
            Color.RED,
            Color.GREEN,
            Color.BLUE,
            Color.MAGENTA,
            Color.YELLOW,
            Color.CYAN,
            Color.BLACK,
            Color.DKGRAY,
            Color.GRAY,
            Color.LTGRAY,
            Color.WHITE
        )
    }
}
