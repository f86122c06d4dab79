/*
 * Turns function form specs, existing function models or textual literals into preview form views,
 * and parses line literals into line models. A spec is first written out as a literal by toLiteral
 * and then goes the same way as any literal: a FormModelParser parses it and the form view factory
 * builds the view. Each call makes its own ProjectContext, so the models it creates belong to no
 * open project. Form views are built with a PreviewEditorContext whose preview flag comes from
 * createPreviewComponent.
 */
package com.miviza.features.editor.parser

import android.content.Context

import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.editor.widget.form.FormView
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.project.ProjectContext

import org.koin.core.component.inject

import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.koin.core.component.KoinComponent

class FormViewParser(
    private val context: Context,
    private val formModelFactory: FormModelFactory,
    private val formViewFactory: FormViewFactory
) : ParserObserver, KoinComponent {

    /**
     * Resolved lazily through Koin the first time a PreviewEditorContext is built.
     */
    private val projectManager: ProjectManager by inject()

    fun getFormView(
        spec: FunctionFormSpec,
        signatureIndex: Int,
        createPreviewComponent: Boolean = true
    ): FormView<*> {

        // For example, symbol add with a required a, an optional b and repeatable x and y gives
        // "(add ##a ##b? ##x-0 ##y-0 ##x-1 ##y-1 ... ... ##x-3-n ##y-3-n)".
        val literal = toLiteral(spec, signatureIndex)
        return getFormView(literal, createPreviewComponent)
    }

    fun getFormView(
        functionModel: GenericFunctionModel,
        createPreviewComponent: Boolean = true
    ): FormView<*> {

        val projectContext = ProjectContext()
        // Only the spec and signature index of the given model are used, so the view is built from
        // a fresh model, not from the original.
        val copyFunctionModel = GenericFunctionModel.create(
            projectContext,
            functionModel.spec,
            functionModel.signatureIndex
        )
        val formModel = copyFunctionModel as FormModel<*>
        val editorContext = PreviewEditorContext(context, formViewFactory, projectManager)
        editorContext.usePreviewFormComponents = createPreviewComponent

        return formViewFactory.createView(formModel, editorContext, false)
    }

    fun getFormView(literal: String, createPreviewComponent: Boolean = true): FormView<*> {
        val projectContext = ProjectContext()
        val formModelParser = FormModelParser(
            projectContext,
            formModelFactory,
            this,
        )
        val editorContext = PreviewEditorContext(context, formViewFactory, projectManager)
        val parsingContext = ParsingContext()

        val parsingResults = formModelParser.parse(parsingContext, literal)
        editorContext.usePreviewFormComponents = createPreviewComponent

        with(parsingResults) {
            // A literal that parses to no model or to several models throws
            // IllegalArgumentException here, before any view is built.
            require(size == 1)
            return formViewFactory.createView(get(0) as FormModel, editorContext, false)
        }
    }

    fun parseLineModel(lineLiteral: String): LineModel {
        val projectContext = ProjectContext()
        val formModelParser = FormModelParser(
            projectContext,
            formModelFactory,
            this
        )
        val parsingContext = ParsingContext()
        val formModels = formModelParser.parse(parsingContext, lineLiteral)
        // Every parsed model goes into the line in parse order, and none has to be a FormModel.
        return LineModel.create(projectContext, formModels)
    }

    private fun toLiteral(spec: FunctionFormSpec, signatureIndex: Int): String {

        val signatureSpec = spec.signatureSpecs[signatureIndex]
        val argSpecs = signatureSpec.argSpecs

        val sb = StringBuilder()

        // Basic arguments stop at the first repeatable one; with no repeatable arguments, all
        // arguments are basic.
        val endBasicArgIndex =
            if (signatureSpec.hasRepeatableArgs()) {
                signatureSpec.firstRepeatableArgIndex
            } else {
                argSpecs.size
            }

        sb.append("(${spec.symbol}")

        /* First, serialise basic (i.e. not repeatable) argument */

        (0 until endBasicArgIndex).forEach {
            val argSpec = argSpecs[it]
            val argName = signatureSpec.getArgName(it)

            // An argument that is none of required, optional or vararg adds nothing to the
            // literal.
            when {
                argSpec.isRequired -> {
                    sb.append(" ##${argName}")
                }
                argSpec.isOptional -> {
                    sb.append(" ##${argName}")
                    // The marker is only added when the name does not already end with it, so a
                    // name "b?" stays "##b?" and does not become "##b??".
                    if (!argName.endsWith("?")) {
                        sb.append("?")
                    }
                }
                argSpec.isVarArg -> {
                    sb.append(" ##${argName}")
                    if (!argName.endsWith("*")) {
                        sb.append("*")
                    }
                }
            }
        }

        /*
        Then, serialise the repeatable arguments: two numbered repetitions,
        an ellipsis per repeatable argument and a final "-n" repetition.
        */

        if (signatureSpec.hasRepeatableArgs()) {
            val repeatableArgsCount = signatureSpec.repeatableArgsCount

            val repeatingArgStartIndex = endBasicArgIndex

            (0..3).forEach { repeatingIndex ->

                (0 until repeatableArgsCount).forEach {
                    val argSpec = signatureSpec.getArgName(it + repeatingArgStartIndex)
                    when (repeatingIndex) {
                        0, 1 -> {
                            sb.append(" ##${argSpec}-${repeatingIndex}")
                        }
                        2 -> {
                            sb.append(" ...")
                        }
                        3 -> {
                            sb.append(" ##${argSpec}-${repeatingIndex}-n")
                        }
                    }
                }
            }
        }

        sb.append(")")

        return sb.toString()
    }

    /**
     * Parser notifications are ignored; callers get results only from the value that parse
     * returns.
     */
    override fun onError(error: ParserError) {
    }

    override fun onNext(parsingResult: Any) {
    }
}
