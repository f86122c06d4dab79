/*
 * Builds the editor view for one function or macro call and refills it whenever the model changes.
 * The constructor inflates one of five layouts, chosen by whether the spec has args, is
 * Kotlin-style or is a getter, and attaches name-text handlers when the editor allows clicks.
 * onModelUpdated looks the spec up again, shows its symbol, empties the arg containers and fills
 * them by index. Each arg appears either as a nested form view made by the editor's factory or as
 * a set-arg button, with an add button appended for varargs. addArgView and addArgLabel send index
 * 0 to the invokee container when the layout has one, and every other index to the args container.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewFunctionBinding
import com.miviza.app.databinding.FormViewFunctionNoArgsViewBinding
import com.miviza.app.databinding.FormViewGetterFunctionBinding
import com.miviza.app.databinding.FormViewKotlinFunctionBinding
import com.miviza.app.databinding.FormViewKotlinFunctionWithoutArgsBinding
import com.miviza.features.editor.logic.FormComponentsManager
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FunctionArgLabel
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.function.GenericFunctionModel

import org.pritalor.flx.core.function.FunctionSpec
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.type.ArgSpec

class FunctionFormView(
    editorContext: EditorContext,
    functionModel: FunctionModel
) : FormView<FunctionModel>(
    editorContext = editorContext,
    formModel = functionModel
) {

    /**
     * Assigned in every init branch. argsLayout stays null for the no-args layout and the
     * single-spec Kotlin layout, and invokeeLayout is set only for Kotlin-style layouts; adds
     * aimed at a null container are skipped by the safe calls.
     */
    private val functionNameText: TextView
    private var argsLayout: LinearLayout? = null
    private var invokeeLayout: LinearLayout? = null

    init {

        if (model.spec.hasArgs()) {
            val signatureSpec = model.signatureSpec

            if (model.spec.isKotlinStyleFunction) {
                // With exactly one arg spec, that arg is index 0, which addArgView routes into the
                // invokee container, so this layout needs no args container.
                if (signatureSpec.argSpecs.size != 1) {
                    val binding = FormViewKotlinFunctionBinding.inflate(LayoutInflater.from(context), this, true)
                    functionNameText = binding.textFunctionName
                    argsLayout = binding.layoutArgs
                    invokeeLayout = binding.layoutInvokee
                } else {
                    val binding = FormViewKotlinFunctionWithoutArgsBinding.inflate(LayoutInflater.from(context), this, true)
                    functionNameText = binding.textFunctionName
                    invokeeLayout = binding.layoutInvokee
                }
            } else if (model.spec.isGetterFunction(signatureSpec)) {
                val binding = FormViewGetterFunctionBinding.inflate(LayoutInflater.from(context), this, true)
                functionNameText = binding.textFunctionName
                argsLayout = binding.layoutArgs
            } else {
                val binding = FormViewFunctionBinding.inflate(LayoutInflater.from(context), this, true)
                functionNameText = binding.textFunctionName
                argsLayout = binding.layoutArgs

                // Only ASSIGN and NOT_EQUAL hide the name text; every other spec in this branch
                // shows it.
                if (model.spec == MacroSpec.ASSIGN) {
                    functionNameText.visibility = View.GONE
                } else
                if (model.spec == FunctionSpec.NOT_EQUAL) {
                    functionNameText.visibility = View.GONE
                }
            }
        } else {
            val binding = FormViewFunctionNoArgsViewBinding.inflate(LayoutInflater.from(context), this, true)
            functionNameText = binding.textFunctionName
        }

        // Handlers are attached only when the editor context enables them. The long-click handler
        // returns true to consume the event, so the name's click handler does not also run.
        if (editorContext.areClickListenersEnabled()) {
            functionNameText.setOnClickListener {
                editorContext.doShowComponentInfo(model)
            }

            functionNameText.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }

            setOnClickListener {
                editorContext.doShowFormActions(model)
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        // Only a GenericFunctionModel supplies a functionId; any other model passes null to the
        // spec lookup.
        val functionId = if (model is GenericFunctionModel) {
            (model as GenericFunctionModel).functionId
        } else {
            null
        }

        // Despite its name, this holds the function spec when the model is not a macro; it is used
        // only for the displayed symbol and the hasArgs check.
        val macroSpec = if (model.isMacro) {
            FormComponentsManager.getMacroSpec(model.name, functionId)
        }  else {
            FormComponentsManager.getFunctionSpec(model.name, functionId)
        }

        val useOnlyPreviewComponents = editorContext.arePreviewComponentsUsed()

        // Arg specs come from the signature selected by model.signatureIndex, not from the spec
        // found above.
        val signatureSpec = model.getSignatureSpec(model.signatureIndex)
        val argSpecs = signatureSpec.argSpecs
        var specifiedArgsCount = argSpecs.size
        val argModels = model.argModels
        val argsCount = argModels.size

        val isVararg = signatureSpec.hasVararg()
        val isOptional = signatureSpec.hasOptionalArg()
        val formViewFactory = editorContext.formViewFactory

        // The last arg spec describes the vararg / optional args, which are laid out separately
        if (isVararg || isOptional) {
            // In preview mode the count is not reduced, so the first loop also lays out the last
            // spec. For example, with 3 arg specs including a vararg and 5 arg models, normal mode
            // fills 0..1 and then 2..4 with the last spec, while preview mode fills 0..2 and then
            // 3..4.
            if (!useOnlyPreviewComponents) {
                specifiedArgsCount -= 1
            }
        }

        functionNameText.text = macroSpec.symbol

        // Returns after setting only the symbol, before the containers are cleared.
        if (!macroSpec.hasArgs()) {
            return
        }

        // Clearing first keeps repeated updates from stacking duplicate arg views.
        argsLayout?.removeAllViews()
        invokeeLayout?.removeAllViews()

        if (useOnlyPreviewComponents) {

            // Preview mode never reads argModels: every slot becomes a set-arg button, whether or
            // not a value is present.
            for (index in 0 until specifiedArgsCount) {
                val argSpec = argSpecs[index]
                addArgView(
                    argSpec = argSpec,
                    argView = SetArgFormButton(editorContext, argSpec, index, model),
                    index = index
                )
            }

            if (isVararg || isOptional) {
                val argSpec = argSpecs.last()

                for (index in specifiedArgsCount until argsCount) {
                    addArgView(
                        argSpec = argSpec,
                        argView = SetArgFormButton(editorContext, argSpec, index, model),
                        index = index
                    )
                }
            }
        } else {

            for (index in 0 until specifiedArgsCount) {
                // Requires argModels to hold at least specifiedArgsCount entries; otherwise this
                // index throws.
                val argModel = argModels[index]
                val valueModel = argModel.valueModel
                val argSpec = argSpecs[index]
                val argView = if (valueModel != null) {
                    // The factory's view must be a CodeEditorWidget, or this cast throws.
                    formViewFactory.createView(valueModel, editorContext, isCached) as CodeEditorWidget
                } else {
                    SetArgFormButton(editorContext, argSpec, index, model)
                }

                addArgView(
                    argSpec = argSpec,
                    argView = argView,
                    index = index
                )
            }

            if (isVararg || isOptional) {
                // Becomes true when any trailing slot is empty. The add button below appears only
                // when every trailing slot has a value and the signature is a vararg;
                // optional-only signatures never get one.
                var varargSetButtonShown = false
                val argSpec = argSpecs.last()

                for (index in specifiedArgsCount until argsCount) {
                    val argModel = argModels[index]
                    val valueModel = argModel.valueModel
                    val argView = if (valueModel != null) {
                        formViewFactory.createView(valueModel, editorContext, isCached) as CodeEditorWidget
                    } else {
                        varargSetButtonShown = true
                        SetArgFormButton(editorContext, argSpec, index, model)
                    }

                    addArgView(
                        argSpec = argSpec,
                        argView = argView,
                        index = index
                    )
                }

                if (!varargSetButtonShown && isVararg) {
                    // argsCount is the index the new arg would take. Int.MAX_VALUE is never 0, so
                    // the add button always lands in the args container and never in the invokee.
                    val argView = AddArgFormButton(editorContext, model, argSpec, argsCount)
                    addArgView(argSpec, argView, Int.MAX_VALUE)
                }
            }
        }
    }

    /**
     * Adds the arg's label first (skipped for the add button), then the arg view itself, wrapped
     * in an indicator when the model has indicatorParams.
     */
    private fun addArgView(
        argSpec: ArgSpec,
        argView: CodeEditorWidget,
        index: Int
    ) {

        if (argView !is AddArgFormButton) {
            argSpec.argLabel?.let {
                addArgLabel(it, index)
            }
        }

        val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        // These margins are raw pixel values, not density-scaled.
        layoutParams.setMargins(8, 4, 8, 4)
        layoutParams.gravity = Gravity.CENTER_VERTICAL

        // A view may have only one parent, and Android throws if one with a parent is added again.
        // Factory views built with isCached may still be attached elsewhere, so they are detached
        // here first.
        argView.parent?.let {
            (it as ViewGroup).removeView(argView)
        }

        val view = if (model.indicatorParams == null || argView is AddArgFormButton) {
            argView
        } else {
            FormViewIndicator(
                editorContext = editorContext,
                widget = argView,
                params = model.indicatorParams!!
            )
        }

        view.layoutParams = layoutParams

        // The invokee container takes only index 0, so the label and view for that arg sit
        // together in front of the name.
        if (invokeeLayout != null && index == 0) {
            invokeeLayout?.addView(view)
        } else {
            argsLayout?.addView(view)
        }
    }

    /**
     * Labels follow the same routing as addArgView, so a label always lands in the same container
     * as its arg.
     */
    private fun addArgLabel(argLabel: String, index: Int) {

        val argNameText = FunctionArgLabel(
            editorContext = editorContext,
            parentFormView = this,
            label = argLabel
        )

        val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        layoutParams.setMargins(4, 4, 4, 4)
        layoutParams.gravity = Gravity.CENTER_VERTICAL

        argNameText.layoutParams = layoutParams
        argNameText.parent?.let {
            (it as ViewGroup).removeView(argNameText)
        }


        if (invokeeLayout != null && index == 0) {
            invokeeLayout?.addView(argNameText)
        } else {
            argsLayout?.addView(argNameText)
        }
    }

    /**
     * Reaches only the containers and their current direct children. Arg views added by a later
     * onModelUpdated do not get this listener, so it must be set again after each update.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)

        argsLayout?.setOnClickListener(listener)
        argsLayout?.children?.forEach {
            it.setOnClickListener(listener)
        }

        invokeeLayout?.setOnClickListener(listener)
        invokeeLayout?.children?.forEach {
            it.setOnClickListener(listener)
        }
    }
}
