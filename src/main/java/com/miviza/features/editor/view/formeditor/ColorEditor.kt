/*
 * Edits a color value in a bottom sheet, showing it as four 0..255 text fields for alpha, red,
 * green and blue, a preview swatch, and a three-tab pager whose adapter gets this editor as its
 * ColorSelectionObserver. A color arriving through onColorSelected overwrites the fields and
 * preview and is kept in currentColorValue, which seeds the first tab's seek bars each time that
 * tab is selected. Typing in any field checks it, refreshes the preview only when all four fields
 * parse, and sets the commit button by the same test. Committing builds an ARGB int from the
 * fields, records it as a recent color and dispatches an update for the model. onCreate must run
 * before the other members, since it assigns every lateinit view.
 */
package com.miviza.features.editor.view.formeditor

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.miviza.R
import com.miviza.app.databinding.BottomSheetColorEditorBinding
import com.miviza.features.editor.view.ColorSelectionObserver
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.widget.tab.ColorEditorPagerAdapter
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.model.program.ColorModel
import com.miviza.model.program.action.UpdateColorValue
import com.google.android.material.tabs.TabLayout

import org.pritalor.api.util.ColorUtils
import org.pritalor.api.util.TextChangeObserver
import org.koin.core.component.inject

class ColorEditor(
    fragment: EditorFragment,
    valueModel: ColorModel) : ValueEditor<Int, ColorModel, BottomSheetColorEditorBinding>(fragment, valueModel), ColorSelectionObserver {

    /**
     * Resolved lazily through Koin; the same instance goes to the pager adapter and to
     * commitValue.
     */
    internal val repositoryManager: RepositoryManager by inject()

    private val colorValue: Int
        get() = currentColorValue

    override fun getCancelButton(binding: BottomSheetColorEditorBinding): ImageButton = binding.buttonCancelEdit

    override fun getDeleteButton(binding: BottomSheetColorEditorBinding): ImageButton = binding.buttonDeleteForm

    override fun getReplaceButton(binding: BottomSheetColorEditorBinding): ImageButton = binding.buttonReplaceForm

    override fun getCommitButton(binding: BottomSheetColorEditorBinding): ImageButton = binding.buttonSelectColor

    override fun getCopyButton(binding: BottomSheetColorEditorBinding): ImageButton = binding.buttonCopyForm

    override fun getFormActionsButton(binding: BottomSheetColorEditorBinding): ImageButton = binding.buttonFormActions

    override fun getTitleTextView(binding: BottomSheetColorEditorBinding): TextView = binding.textViewTitle

    /**
     * No single value field is exposed, because the color is edited through the four component
     * fields instead.
     */
    override fun getValueEditText(binding: BottomSheetColorEditorBinding): EditText? = null

    private lateinit var commitButton : ImageButton

    private lateinit var alphaEditText: EditText
    private lateinit var redEditText: EditText
    private lateinit var greenEditText: EditText
    private lateinit var blueEditText: EditText
    private lateinit var colorPreviewView: View

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var tabSelectionListener: TabLayout.OnTabSelectedListener

    /**
     * Starts from the model's color and changes only in onColorSelected, so typed values never
     * reach it: after typing red 10, reselecting the first tab still seeds the seek bars with the
     * last picked or initial color.
     */
    private var currentColorValue: Int = (valueModel as ColorModel).color

    override fun createBinding(activity: Activity): BottomSheetColorEditorBinding {
        return BottomSheetColorEditorBinding.inflate(activity.layoutInflater)
    }

    override fun onCreate() {
        super.onCreate()

        commitButton = getCommitButton(binding)

        alphaEditText = binding.editTextAlpha
        redEditText = binding.editTextRed
        greenEditText = binding.editTextGreen
        blueEditText = binding.editTextBlue
        colorPreviewView = binding.viewColorPreview

        tabLayout = binding.tabLayoutColorEditor
        viewPager = binding.viewPagerTabs

        val adapter = ColorEditorPagerAdapter(context, repositoryManager, this)

        viewPager.adapter = adapter

        // Expects tabs at indices 0, 1 and 2; a missing one makes the !! throw
        // NullPointerException.
        val tabs = Array<TabLayout.Tab>(3) {
            tabLayout.getTabAt(it)!!
        }

        setTabIcons(tabs)

        tabSelectionListener = object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
                // Reseeds the picker tab from the stored color each time it is shown again.
                if (tab.position == 0) {
                    adapter.colorPickerTab.initializeSeekBars(colorValue)
                }

                // Icons are reapplied to all three tabs when the selected tab has lost its icon.
                if (tab.icon == null) {
                    setTabIcons(tabs)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        }

        tabLayout.addOnTabSelectedListener(tabSelectionListener)
        // The tab selected at the start gets no onTabSelected: its seek bars are seeded here.
        adapter.colorPickerTab.initializeSeekBars(colorValue)

        // Fields and preview are filled before the text listeners are attached, so this first fill
        // runs no validation.
        updateEditTexts((valueModel as ColorModel).color)
        updateColorPreview((valueModel as ColorModel).color)

        // The four listeners share one rule: only an in-range value in the edited field, with all
        // four fields parsing, updates the preview. Typing 300 clamps the field to 255, and that
        // rewrite is handled as a new change that passes.
        alphaEditText.addTextChangedListener(TextChangeObserver {

            if (validateColorComponentInput(it, alphaEditText) && hasValidInput) {
                updateColorPreview(inputtedColor)
            }

            // Runs even when validation fails, so an empty field disables the commit button at
            // once.
            updateCommitButtonState()
        })

        redEditText.addTextChangedListener(TextChangeObserver {

            if (validateColorComponentInput(it, redEditText) && hasValidInput) {
                updateColorPreview(inputtedColor)
            }

            updateCommitButtonState()
        })

        greenEditText.addTextChangedListener(TextChangeObserver {

            if (validateColorComponentInput(it, greenEditText) && hasValidInput) {
                updateColorPreview(inputtedColor)
            }

            updateCommitButtonState()
        })

        blueEditText.addTextChangedListener(TextChangeObserver {

            if (validateColorComponentInput(it, blueEditText) && hasValidInput) {
                updateColorPreview(inputtedColor)
            }

            updateCommitButtonState()
        })

        // The sheet is dismissed first, then the color is read from the fields, which still hold
        // their text.
        commitButton.setOnClickListener {
            dismiss()
            commitValue(inputtedColor)
        }
    }

    private fun setTabIcons(tabs: Array<TabLayout.Tab>) {

        tabs[0].setIcon(R.drawable.icx_color_picker_white_24dp)
        tabs[1].setIcon(R.drawable.ic_color_white_24dp)
        tabs[2].setIcon(R.drawable.icx_sort_by_datetime_white_24dp)
    }


    /**
     * Removes the tab listener so later tab events no longer drive the pager or seek bars of a
     * closed sheet.
     */
    override fun dismiss() {
        tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        super.dismiss()
    }

    override fun onColorSelected(color: Int) {
        currentColorValue = color
        // Each setText here reaches the attached text listeners, so the preview may briefly mix
        // old and new components; the call below sets the final color.
        updateEditTexts(color)
        updateColorPreview(color)
    }

    // Clamps an out-of-range value in the field; true only for a value within 0..255.
    private fun validateColorComponentInput(input: String, editText: EditText): Boolean {
        // Empty or non-numeric text yields null and returns false without touching the field; "-3"
        // is rewritten to "0" and returns false.
        val value = input.toIntOrNull()

        return if (value != null) {

            if (value in 0..255) {
                return true
            }

            if (value < 0) {
                editText.setText("0")
            } else if (value > 255) {
                editText.setText("255")
            }

            false
        } else {
            false
        }
    }

    /**
     * Tests only that each field parses as an integer, not that it lies in 0..255.
     */
    private val hasValidInput: Boolean
        get() = !(isNotValid(alphaEditText) ||
                isNotValid(redEditText) ||
                isNotValid(greenEditText) ||
                isNotValid(blueEditText))

    /**
     * Same test as hasValidInput, applied to the commit button's enabled state.
     */
    private fun updateCommitButtonState() {
        commitButton.isEnabled = !(isNotValid(alphaEditText) ||
                isNotValid(redEditText) ||
                isNotValid(greenEditText) ||
                isNotValid(blueEditText))
    }

    private fun isNotValid(editText: EditText): Boolean {
        return editText.text.toString().toIntOrNull() == null
    }

    private fun updateEditTexts(color: Int) {
        // The mask keeps each component in 0..255; for 0x80FF0000 this gives alpha 128, red 255,
        // green 0, blue 0.
        val red = (Color.red(color) and 0xFF).toString()
        val green = (Color.green(color) and 0xFF).toString()
        val blue = (Color.blue(color) and 0xFF).toString()
        val alpha = (Color.alpha(color) and 0xFF).toString()

        alphaEditText.setText(alpha)
        redEditText.setText(red)
        greenEditText.setText(green)
        blueEditText.setText(blue)
    }

    private val inputtedColor: Int
        get() {
            // toInt throws NumberFormatException on a field that does not parse, so read this only
            // while hasValidInput holds.
            val alpha = alphaEditText.text.toString().toInt()
            val red = redEditText.text.toString().toInt()
            val green = greenEditText.text.toString().toInt()
            val blue = blueEditText.text.toString().toInt()

            return Color.argb(alpha, red, green, blue)
        }

    private fun updateColorPreview(color: Int) {
        colorPreviewView.setBackgroundColor(color)
    }

    override fun commitValue(value: Int) {
        // The color is stored as recent before the update is dispatched for the model's uid.
        repositoryManager.addRecentColor(value)
        fragment.dispatch(UpdateColorValue(valueModel.uid, value))
    }

    override fun convertToValue(valueString: String): Int {
        return ColorUtils.parseColor(valueString)
    }
}
