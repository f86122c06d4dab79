/*
 * Builds an ARGB color from four seek bars, one per channel, and sends it to the observer while
 * the user drags any of them. A single listener serves all four bars and recomputes the whole
 * color from their current progress on each change. initializeSeekBars loads an existing color
 * into the bars.
 */
package com.miviza.features.editor.widget.tab

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.miviza.app.databinding.ColorEditorTabPickerBinding
import com.miviza.features.editor.view.ColorSelectionObserver

class ColorPickerTab(
    context: Context,
    private val colorSelectionObserver: ColorSelectionObserver
) : ConstraintLayout(context) {

    private val alphaSeekBar: SeekBar
    private val redSeekBar: SeekBar
    private val greenSeekBar: SeekBar
    private val blueSeekBar: SeekBar

    init {
        val binding =
            ColorEditorTabPickerBinding.inflate(LayoutInflater.from(context), this, true)

        alphaSeekBar = binding.seekBarAlpha
        redSeekBar = binding.seekBarRed
        greenSeekBar = binding.seekBarGreen
        blueSeekBar = binding.seekBarBlue

        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress set in code, as initializeSeekBars does, arrives with fromUser false.
                // Skipping it means loading a color does not echo it back to the observer.
                if (fromUser) {
                    colorSelectionObserver.onColorSelected(color)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }

        alphaSeekBar.setOnSeekBarChangeListener(listener)
        redSeekBar.setOnSeekBarChangeListener(listener)
        greenSeekBar.setOnSeekBarChangeListener(listener)
        blueSeekBar.setOnSeekBarChangeListener(listener)
    }

    fun initializeSeekBars(color: Int) {
        // Each channel is split out separately. For example, 0x80FF0000 puts alpha at 128, red at
        // 255, and green and blue at 0.
        alphaSeekBar.progress = Color.alpha(color)
        redSeekBar.progress = Color.red(color)
        greenSeekBar.progress = Color.green(color)
        blueSeekBar.progress = Color.blue(color)
    }

    /**
     * Computed on every read from the four bars' progress, so it always matches their current
     * positions.
     */
    private val color: Int
        get() = Color.argb(
            alphaSeekBar.progress,
            redSeekBar.progress,
            greenSeekBar.progress,
            blueSeekBar.progress
        )
}
