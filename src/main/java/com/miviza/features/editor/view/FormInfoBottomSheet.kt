/*
 * Opens a bottom sheet over the editor that shows a form component's name, its description
 * rendered as Markdown, and a preview of its form. show() runs onCreate(), which inflates the
 * layout, shows the dialog and fills in each part. The preview is built in one of two ways
 * depending on the type of the form model. While the sheet is open, the form model holds indicator
 * parameters for the preview; the cancel button clears them and refreshes the editor before
 * closing the dialog.
 */
package com.miviza.features.editor.view

import android.app.Dialog
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton

import com.miviza.R
import com.miviza.app.databinding.BottomSheetFormInfoBinding
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.parser.FormViewParser
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.editor.widget.indicator.ArgNameIndicationHandler
import com.miviza.features.editor.widget.indicator.ElementNameIndicationHandler
import com.miviza.features.editor.widget.indicator.IndicatorParams
import com.miviza.model.program.CollectionFormModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionComponent
import com.miviza.model.program.component.MacroComponent
import com.miviza.model.program.function.DefinedFunctionModel
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.project.ProjectContext

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme

import org.pritalor.api.view.AbstractBottomSheet
import org.koin.core.component.inject

class FormInfoBottomSheet(
    private val editorFragment: EditorFragment,
    private val formModelFactory: FormModelFactory,
    private val formComponent: FormComponent<*>,
    private val formModel: FormModel<*>
) : AbstractBottomSheet<EditorFragment>(editorFragment) {

    private lateinit var dialog: Dialog
    private lateinit var cancelButton: ImageButton

    /**
     * Injected through Koin. It builds preview views directly, and it is also handed to the
     * FormViewParser.
     */
    private val formViewFactory: FormViewFactory by inject()

    fun onCreate() {
        val binding = BottomSheetFormInfoBinding.inflate(activity.layoutInflater)
        dialog = this.editorFragment.showBottomSheetDialog(binding.root, null)

        cancelButton = binding.buttonCancelEdit
        cancelButton.setOnClickListener{
            dismiss()
        }

        // Function and macro components show their spec symbol; every other component shows
        // getComponentName().
        binding.textViewComponentName.text = when (formComponent) {
            is FunctionComponent -> formComponent.spec.symbol
            is MacroComponent -> formComponent.spec.symbol
            else -> formComponent.getComponentName()
        }

        val componentDescriptionStr =  getString(formComponent.componentDescription)

        // The Markwon instance is rebuilt on each call, so the code colours follow the current
        // resources.
        createMarkwon().setMarkdown(binding.textComponentDescription, componentDescriptionStr)

        val parser = FormViewParser(editorFragment.requireActivity(), formModelFactory, formViewFactory)

        // The first matching branch wins. Reordering these branches can change which builder
        // handles a model that matches more than one of these types.
        val formView = when (this.formModel) {
            is GenericFunctionModel -> {
                parser.getFormView((this.formModel as GenericFunctionModel), true)
            }

            is DefinedFunctionModel -> {
                // A defined function is previewed as its component, built by the factory in a
                // fresh ProjectContext, instead of being parsed from a spec as other function
                // models are.
                val formComponentModel = formModelFactory.create(ProjectContext(), formComponent)

                formViewFactory.createView(
                    formComponentModel,
                    this.editorFragment.editorManager.editorContext,
                    false
                )
            }

            is FunctionModel -> {
                parser.getFormView(
                    (this.formModel as FunctionModel).spec,
                    (this.formModel as FunctionModel).signatureIndex,
                    true
                )
            }

            else -> {
                val formComponentModel = formModelFactory.create(ProjectContext(), formComponent)

                formViewFactory.createView(
                    formComponentModel,
                    this.editorFragment.editorManager.editorContext,
                    false
                )
            }
        }

        val linearLayout = binding.frameLayoutFormViewContainer
        // The container is cleared first so that only this preview is shown inside it.
        linearLayout.removeAllViews()

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes raw pixels, not dp, so the visible gap changes with screen density.
        layoutParams.setMargins(16, 16, 16, 16)
        layoutParams.gravity = Gravity.CENTER

        linearLayout.addView(formView, layoutParams)

        // Function models label their arguments, collection models label their elements, and any
        // other model gets a null handler.
        val indicationHandler = when (this.formModel) {
            is FunctionModel -> ArgNameIndicationHandler()
            is CollectionFormModel<*> -> ElementNameIndicationHandler()
            else -> null
        }

        // These parameters stay on the shared form model until dismiss() sets them back to null.
        formModel.indicatorParams =
            IndicatorParams(
                foregroundColorRes = R.color.black,
                backgroundDrawableRes = R.drawable.bg_form_view_indicator_component_info,
                indicationHandler = indicationHandler
            )
    }

    /**
     * Only the colours of code spans are overridden; the rest of the theme uses Markwon's
     * defaults.
     */
    private fun createMarkwon(): Markwon {
        val markwon = Markwon.builder(context)
            .usePlugin(
                object : AbstractMarkwonPlugin() {
                    override fun configureTheme(builder: MarkwonTheme.Builder) {
                        builder.codeTextColor(getColor(R.color.syntax_fg_syntax_symbol))
                        builder.codeBackgroundColor(getColor(R.color.syntax_bg_syntax_symbol))
                    }
                }
            )
            .build()

        return markwon
    }

    /**
     * The indicator is cleared before refreshEditorView() so that the editor redraws without it,
     * and only then is the dialog closed.
     */
    private fun dismiss() {
        formModel.indicatorParams = null
        editorFragment.refreshEditorView()
        dialog.dismiss()
    }

    fun show() {
        onCreate()
    }
}
