/*
 * Wires the REPL screen to ReplViewModel: each view setup attaches the current activity and a
 * console writer, and Enter sends the input line to eval. Output and values come back through that
 * writer during eval: plain text unstyled, errors in the error color. The echoed input line uses
 * the label color. After each line the console scrolls to the bottom.
 */
package com.miviza.features.repl.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import com.miviza.R
import com.miviza.app.databinding.ReplFragmentBinding
import com.miviza.features.repl.model.ReplViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.pritalor.api.view.ToolBarFragment

/**
 * A console and an input line: Enter evaluates the line, which is echoed to the console with its
 * output and value.
 */
class ReplFragment : ToolBarFragment<ReplFragmentBinding>() {

    private val viewModel: ReplViewModel by viewModel()

    private lateinit var consoleTextView: TextView

    override fun getToolBar(): MaterialToolbar = binding.toolbar

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReplFragmentBinding {
        return ReplFragmentBinding.inflate(inflater, container, false)
    }

    override fun onSetupViewBindings(binding: ReplFragmentBinding) {
        consoleTextView = binding.textViewReplConsole
        val input = binding.editTextReplInput
        // Attaching on every view setup replaces the activity and writer held by the kept view
        // model, so a recreated screen receives later output.
        viewModel.attach(requireActivity()) { text, isError ->
            if (isError) append(text, R.color.repl_error) else consoleTextView.append(text)
        }

        // Enter means the IME Done action or a hardware Enter key-down; returning isEnter consumes
        // only those events, so key-up and other actions pass on.
        input.setOnEditorActionListener { _, actionId, event ->
            val isEnter = actionId == EditorInfo.IME_ACTION_DONE ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (isEnter) {
                evalLine(input.text.toString())
                input.text.clear()
            }
            isEnter
        }

        binding.imageButtonClearInput.setOnClickListener {
            input.text.clear()
        }
    }

    private fun evalLine(line: String) {
        if (line.isBlank()) {
            return
        }

        // The echo is appended before eval, so it comes before anything the line prints.
        append("> $line\n", R.color.label_color)
        viewModel.eval(line)

        val scrollView = consoleTextView.parent as ScrollView
        // Posted so the scroll runs after the appended text is laid out; the console's parent must
        // be a ScrollView or the cast throws.
        scrollView.post { scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
    }

    private fun append(text: String, colorResId: Int) {
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(requireContext().getColor(colorResId)),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        consoleTextView.append(spannable)
    }

    override fun onSetupToolBar(toolBar: Toolbar) {
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    }
}
