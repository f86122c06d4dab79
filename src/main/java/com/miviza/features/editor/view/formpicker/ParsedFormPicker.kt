/*
 * Shows a bottom sheet where the user types a form as text, previews it live and picks it as a
 * literal component through the selection intent. onCreate builds the sheet and wires its buttons
 * and a text watcher. Each edit clears the saved form and preview, reparses with formModelParser,
 * and enables commit only when exactly one model results. commit reparses the saved formString
 * with the separate formParser and reports the result, so formString is the state shared between
 * the watcher and commit. onCreate (run by show) must run before commit or dismiss, which use its
 * lateinit views.
 */
package com.miviza.features.editor.view.formpicker

import android.content.Context
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton

import androidx.core.content.res.ResourcesCompat

import com.miviza.R
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.app.databinding.BottomSheetModelParserBinding
import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.features.editor.parser.FormModelParser
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.widget.HorizontalFormsLayout
import com.miviza.model.program.FormModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.LiteralComponent

import org.pritalor.api.util.TextChangeObserver
import org.pritalor.flx.core.parser.FormParser
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext

class ParsedFormPicker(
    fragment: EditorFragment,
    componentSelectionIntent: FormComponentSelectionIntent
) : FormPicker(fragment, componentSelectionIntent), ParserObserver {

    private lateinit var cancelButton: ImageButton
    internal lateinit var commitButton: ImageButton

    /**
     * Non-null only after an edit that parsed to exactly one model; commit treats null as nothing
     * to commit.
     */
    private var formString: String? = null
    private var formModel: FormModel<*>? = null
    private lateinit var formEditText: EditText
    internal lateinit var formsLayout: HorizontalFormsLayout

    /**
     * Parses on every edit for the preview; this picker is its observer, and onNext and onError do
     * nothing.
     */
    internal val formModelParser = FormModelParser(
        projectContext,
        formModelFactory,
        this
    )

    /**
     * Separate parser used only at commit time to build the component.
     */
    private val formParser = FormParser(this)
    private val previewEditorContext = PreviewEditorContext(
        context,
        formViewFactory,
        projectManager
    )

    fun onCreate() {
        val binding = BottomSheetModelParserBinding.inflate(activity.layoutInflater)
        val fragment = editorFragment
        val view = binding.root

        // dismiss and the soft-input setup below both use the dialog assigned here.
        dialog = fragment.showBottomSheetDialog(view, null)

        cancelButton = binding.buttonCancelParse
        commitButton = binding.buttonCommitEdit
        formEditText = binding.editTextForm
        formsLayout = binding.horizontalFormsLayout

        // Tapping the scroll area or preview commits, which does nothing while formString is null.
        binding.scrollViewForm.setOnClickListener {
            commit()
        }

        formsLayout.setOnClickListener {
            commit()
        }

        cancelButton.setOnClickListener {
            dismiss()
        }

        commitButton.setOnClickListener {
            commit()
        }

        // Switching to another picker closes this sheet and hands on the same selectionIntent.
        binding.buttonSearchComponents.setOnClickListener {
            dismiss()
            editorFragment.openSearchFormPicker(selectionIntent)
        }

        binding.buttonBrowseComponents.setOnClickListener {
            dismiss()
            editorFragment.openBrowseFormPicker(selectionIntent)
        }

        binding.buttonRecentComponents.setOnClickListener {
            dismiss()
            editorFragment.openRecentFormPicker(selectionIntent)
        }

        binding.buttonMorePickers.setOnClickListener {
            dismiss()
            editorFragment.showPickerList(selectionIntent)
        }

        configureInputType(formEditText)
        formEditText.addTextChangedListener(TextChangeObserver { string: String ->
            var success = false
            // Trimming makes whitespace-only text empty, so e.g. "   " clears the preview and
            // leaves commit disabled.
            val parsedText = string.trim().toString()

            // Reset before parsing so a failed or ambiguous parse cannot leave the previous form
            // committable.
            formModel = null
            formString = null
            formsLayout.removeAllViews()

            if (parsedText.isNotEmpty()) {
                val parsingContext = ParsingContext()
                val models = formModelParser.parse(parsingContext, parsedText)
                // Zero models or more than one (e.g. 2) both count as failure and show no preview.
                success = models.size == 1

                if (success) {
                    formString = parsedText
                    formModel = models[0]

                    val formView = formViewFactory.createView(
                        formModel!!,
                        previewEditorContext,
                        false
                    )

                    formsLayout.add(formView)

                    formView.setOnClickListener {
                        commit()
                    }
                }
            }

            // Runs on every change, so the commit button always matches the latest text.
            editorFragment.setViewEnabled(commitButton, success)
        })

        formEditText.setHintTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.label_color,
                context.theme
            )
        )

        // Enter commits only when commit is enabled, but the key press is consumed either way.
        formEditText.setOnKeyListener(object : View.OnKeyListener {

            override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
                var isHandled = false

                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (commitButton.isEnabled) {
                        dismiss()
                        commit()
                    }
                    isHandled = true
                }
                return isHandled
            }
        })

        // Resizes the sheet so the field stays visible above the soft keyboard.
        dialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        previewEditorContext.usePreviewFormComponents = false
    }

    override fun onNext(parsingResult: Any) {
        // Nothing to do...
    }

    override fun onError(error: ParserError) {
        // Nothing to do...
    }

    /**
     * Wraps the first model of a fresh parse in a LiteralComponent, reports it, then records it as
     * recent; models[0]!! throws if that parse returns a null first model.
     */
    internal fun commit() {
        val formString = this.formString
        formString?.let {
            dismiss()
            val parsingContext = ParsingContext()
            val models = formParser.parse(parsingContext, formString)
            val component = LiteralComponent(models[0]!!, formModelFactory) as FormComponent<Any>
            selectionIntent.onComponentSelected(component)
            componentsManager.addRecentComponent(component)
        }
    }

    /**
     * The visible-password variation keeps text readable while keyboards usually turn off
     * suggestions and autocorrect.
     */
    private fun configureInputType(editText: EditText) {
        editText.inputType = (
            InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            )
    }

    /**
     * Hides the keyboard through the edit field's window token before closing the dialog.
     */
    private fun dismiss() {
        val inputMethodManager = editorFragment.requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

        inputMethodManager.hideSoftInputFromWindow(formEditText.windowToken, 0)
        dialog.dismiss()
    }

    /**
     * Each call inflates a new sheet through onCreate, then focuses the field and forces the
     * keyboard open.
     */
    fun show() {
        onCreate()
        formEditText.requestFocus()
        val inputMethodManager = editorFragment.requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

        inputMethodManager.toggleSoftInput(
            InputMethodManager.SHOW_FORCED, 0
        )
    }

}
