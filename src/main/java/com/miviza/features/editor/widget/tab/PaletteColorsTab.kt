/*
 * Lists the palettes from getMaterialPalettes in a spinner and fills up to 14 swatch slots. Each
 * slot pairs a preview view with a text view showing the color code. Choosing a palette name
 * refills the slots, and tapping either view of a slot sends that slot's color, in its
 * toOpaqueArgb form, to the observer. Both view arrays are indexed by slot, and the first palette
 * is shown during construction.
 */
package com.miviza.features.editor.widget.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.miviza.R
import com.miviza.app.databinding.ColorEditorTabPalettesBinding
import com.miviza.features.editor.view.ColorSelectionObserver
import org.pritalor.api.util.ColorUtils
import org.pritalor.api.util.MaterialColorPalette
import org.pritalor.api.util.getMaterialPalettes

class PaletteColorsTab(
    context: Context,
    private val colorSelectionObserver: ColorSelectionObserver
) : ConstraintLayout(context) {

    /**
     * The order follows the map's key iteration, and spinner positions index straight into this
     * array.
     */
    private val paletteNames: Array<String>
    private val palettesSpinner: AppCompatSpinner
    private val colorPreviewViews: Array<View>
    private val colorCodeTextViews: Array<TextView>

    init {
        paletteNames = getMaterialPalettes().keys.toTypedArray()

        val binding =
            ColorEditorTabPalettesBinding.inflate(LayoutInflater.from(context), this, true)

        palettesSpinner = binding.spinnerPalette
        val adapter = ArrayAdapter(context, R.layout.spinner_item, paletteNames)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        palettesSpinner.adapter = adapter
        palettesSpinner.setPopupBackgroundResource(R.drawable.bg_rect_solid_primary_color)
        palettesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                updatePalette(paletteNames[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Both arrays hold 14 slots in the same order, and the loop in updatePalette assumes
        // exactly this length.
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

        // Fills the slots before any spinner selection arrives. If the palette map is empty,
        // indexing 0 throws here.
        updatePalette(paletteNames[0])
    }

    private fun updatePalette(paletteName: String) {
        // The name always comes from the map's own keys, so the non-null assertion holds as long
        // as getMaterialPalettes returns the same keys on each call.
        val palette = getMaterialPalettes()[paletteName]!!
        val length = palette.size

        // Fill the 14 color slots; slots beyond the palette size are hidden
        for (index in 0..13) {
            if (index < length) {
                assignColorToViews(index, (palette[index] as MaterialColorPalette).getColor(index))
            } else {
                hideViews(index)
            }
        }
    }

    private fun assignColorToViews(index: Int, color: Int) {
        // The listeners are replaced on every refresh and capture this slot's current color, so a
        // tap reports the palette that is shown now.
        colorPreviewViews[index].setOnClickListener { onColorSelected(color) }
        colorCodeTextViews[index].setOnClickListener { onColorSelected(color) }
        colorPreviewViews[index].setBackgroundColor(ColorUtils.toOpaqueArgb(color))
        colorCodeTextViews[index].text = ColorUtils.toString(ColorUtils.toOpaqueArgb(color))
        // Visibility is restored here because an earlier, shorter palette may have set this slot
        // to GONE.
        colorPreviewViews[index].visibility = VISIBLE
        colorCodeTextViews[index].visibility = VISIBLE
    }

    private fun hideViews(index: Int) {
        // GONE rather than INVISIBLE, so hidden slots take no layout space.
        colorPreviewViews[index].visibility = GONE
        colorCodeTextViews[index].visibility = GONE
    }

    private fun onColorSelected(color: Int) {
        colorSelectionObserver.onColorSelected(ColorUtils.toOpaqueArgb(color))
    }
}
