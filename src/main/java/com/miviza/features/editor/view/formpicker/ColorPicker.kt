/*
 * Shows a bottom sheet for picking an ARGB color and keeps a tabbed pager of color editors in step
 * with four numeric text fields. show() builds the sheet, wires tab switches to the pager, and
 * seeds the fields, preview and first tab from currentColorValue. Pager tabs report picks through
 * onColorSelected, which rewrites the fields and preview. Editing a field validates it, clamps
 * out-of-range numbers and refreshes the preview and commit button. Committing reads the fields,
 * records the color as recent and hands it to the selection intent; dismiss() relies on views set
 * up by show().
 */
package com.miviza.features.editor.view.formpicker

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.miviza.R
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.app.databinding.BottomSheetColorPickerBinding
import com.miviza.features.editor.view.ColorSelectionObserver
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.widget.tab.ColorEditorPagerAdapter
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.model.program.component.ColorComponent
import com.google.android.material.tabs.TabLayout
import org.pritalor.api.util.TextChangeObserver
import org.koin.core.component.inject

class ColorPicker(
    editorFragment: EditorFragment,
    selectionIntent: FormComponentSelectionIntent
) : FormPicker(
    editorFragment,
    selectionIntent
), ColorSelectionObserver {

    internal val repositoryManager: RepositoryManager by inject()

    private lateinit var cancelButton: ImageButton
    private lateinit var commitButton: ImageButton
    private lateinit var alphaEditText: EditText
    private lateinit var redEditText: EditText
    private lateinit var greenEditText: EditText
    private lateinit var blueEditText: EditText
    private lateinit var colorPreviewView: View
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout

    private lateinit var tabSelectionListener: TabLayout.OnTabSelectedListener

    /**
     * Only onColorSelected changes this value, so typed edits are not stored here; reselecting the
     * first tab seeds its seek bars from the last picked color, not from the fields.
     */
    private var currentColorValue = Color.BLACK

    private val colorValue: Int
        get() = currentColorValue

    private fun onCreate() {

        val binding = BottomSheetColorPickerBinding.inflate(activity.layoutInflater)

        dialog = fragment.showBottomSheetDialog(binding.root, null) as Dialog

        cancelButton = binding.buttonCancelPicker
        commitButton = binding.buttonCommit
        alphaEditText = binding.editTextAlpha
        redEditText = binding.editTextRed
        greenEditText = binding.editTextGreen
        blueEditText = binding.editTextBlue
        colorPreviewView = binding.viewColorPreview
        tabLayout = binding.tabLayoutColorEditor
        viewPager = binding.viewPagerTabs

        val tabPagerAdapter = ColorEditorPagerAdapter(context, repositoryManager, this)
        viewPager.adapter = tabPagerAdapter

        // Expects the tab layout to already hold at least three tabs at this point; a null from
        // getTabAt for any index throws.
        val tabs = Array(3) { tabLayout.getTabAt(it)!! }

        setTabIcons(tabs)

        cancelButton.setOnClickListener {
            dismiss()
        }

        tabSelectionListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position

                // The first tab is reseeded from colorValue each time it is selected, so it shows
                // the latest pick rather than its own stale state.
                if (tab.position == 0) {
                    tabPagerAdapter.colorPickerTab.initializeSeekBars(colorValue)
                }

                // Restore the tab icons if they have been lost
                if (tab.icon == null) {
                    setTabIcons(tabs)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        }

        tabLayout.addOnTabSelectedListener(tabSelectionListener)
        // The tab selected at the start gets no onTabSelected: its seek bars are seeded here.
        tabPagerAdapter.colorPickerTab.initializeSeekBars(colorValue)

        // The fields are filled before their watchers are added below, so seeding them does not
        // trigger validation or commit-state updates.
        updateEditTexts(currentColorValue)
        updateColorPreview(currentColorValue)

        // Each field runs the same check: a parsed in-range value with all four fields numeric
        // refreshes the preview, and the commit button is re-evaluated on every edit, including
        // empty text.
        alphaEditText.addTextChangedListener(TextChangeObserver {
            if (validateColorComponentInput(it, alphaEditText) && hasValidInput()) {
                updateColorPreview(getInputtedColor())
            }
            updateCommitButtonState()
        })

        redEditText.addTextChangedListener(TextChangeObserver {
            if (validateColorComponentInput(it, redEditText) && hasValidInput()) {
                updateColorPreview(getInputtedColor())
            }
            updateCommitButtonState()
        })

        greenEditText.addTextChangedListener(TextChangeObserver {
            if (validateColorComponentInput(it, greenEditText) && hasValidInput()) {
                updateColorPreview(getInputtedColor())
            }
            updateCommitButtonState()
        })

        blueEditText.addTextChangedListener(TextChangeObserver {
            if (validateColorComponentInput(it, blueEditText) && hasValidInput()) {
                updateColorPreview(getInputtedColor())
            }
            updateCommitButtonState()
        })

        // The commit button is enabled only while all four fields parse, and clamping keeps them
        // within 0..255, so getInputtedColor does not throw here.
        commitButton.setOnClickListener {
            dismiss()
            val color = getInputtedColor()
            repositoryManager.addRecentColor(color)
            selectionIntent.onComponentSelected(ColorComponent(color))
        }
    }

    private fun setTabIcons(tabs: Array<TabLayout.Tab>) {
        tabs[0].setIcon(R.drawable.icx_color_picker_white_24dp)
        tabs[1].setIcon(R.drawable.ic_color_white_24dp)
        tabs[2].setIcon(R.drawable.icx_sort_by_datetime_white_24dp)
    }

    /**
     * Uses tabLayout and dialog set in onCreate, so calling it before show() throws on the
     * uninitialized lateinit property.
     */
    fun dismiss() {
        tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        dialog.dismiss()
    }

    /**
     * Each setText in updateEditTexts fires that field's watcher, so the preview may briefly show
     * mixed colors before it ends on the full new value.
     */
    override fun onColorSelected(color: Int) {
        // Update the value of the color
        this.currentColorValue = color

        // Update this [ColorPicker] UI accordingly
        updateEditTexts(currentColorValue)
        updateColorPreview(currentColorValue)
    }

    /**
     * Returns true only for a number in 0..255. For example, "300" is rewritten to "255" and "-5"
     * to "0", which fires the watcher again with the clamped text, while this call returns false.
     * Empty or non-numeric text, such as "-", returns false and leaves the field unchanged.
     */
    private fun validateColorComponentInput(input: String, editText: EditText): Boolean {

        val value = input.toIntOrNull()

        if (value != null) {

            if (value in 0..255) {
                return true
            }

            // Clamp the out-of-range value into the field
            if (value < 0) {
                editText.setText("0")
            } else {
                editText.setText("255")
            }
        }
        return false
    }

    private fun hasValidInput(): Boolean {
        return !(isNotValid(alphaEditText)
                || isNotValid(redEditText)
                || isNotValid(greenEditText)
                || isNotValid(blueEditText))
    }

    private fun updateCommitButtonState() {
        val isEnabled = (isNotValid(alphaEditText)
                || isNotValid(redEditText)
                || isNotValid(greenEditText)
                || isNotValid(blueEditText)
                ).not()

        commitButton.isEnabled = isEnabled
    }

    /**
     * Checks only that the text parses as an integer; the range is enforced by the clamping in
     * validateColorComponentInput.
     */
    private fun isNotValid(editText: EditText): Boolean {
        return editText.text.toString().toIntOrNull() == null
    }

    private fun updateEditTexts(value: Int) {
        // For 0x80FF0000 these give alpha 128, red 255, green 0 and blue 0.
        val red = (Color.red(value) and 0xff).toString()
        val green = (Color.green(value) and 0xff).toString()
        val blue = (Color.blue(value) and 0xff).toString()
        val alpha = (Color.alpha(value) and 0xff).toString()

        alphaEditText.setText(alpha)
        redEditText.setText(red)
        greenEditText.setText(green)
        blueEditText.setText(blue)
    }

    /**
     * Parses with toInt, which throws on non-numeric text, so callers must first ensure all four
     * fields parse. Color.argb packs the four channels into a single int, for example (255, 0,
     * 128, 0) gives 0xFF008000.
     */
    private fun getInputtedColor(): Int {
        val alpha = alphaEditText.text.toString().toInt()
        val red = redEditText.text.toString().toInt()
        val green = greenEditText.text.toString().toInt()
        val blue = blueEditText.text.toString().toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun updateColorPreview(colorValue: Int) {
        colorPreviewView.setBackgroundColor(colorValue)
    }

    /**
     * Each call inflates and shows a new sheet and rebinds all of the view fields.
     */
    fun show() {
        onCreate()
    }
}
