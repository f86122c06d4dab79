/*
 * Bundles the Android context, host fragment, Markwon renderer and editor factories that user
 * guide section views need, with small helpers over them. Form views come from two paths: a text
 * literal handed to the parser, or a component turned into a model by the model factory and then
 * built by the view factory. The second path uses the shared project and preview editor contexts.
 */
package com.miviza.features.userguide.widget

import android.content.Context
import android.widget.TextView

import androidx.annotation.StringRes

import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.features.editor.parser.FormViewParser
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.editor.widget.form.FormView
import com.miviza.features.userguide.model.Link
import com.miviza.features.userguide.view.UserGuideFragment
import com.miviza.model.program.LineModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.project.ProjectContext

import io.noties.markwon.Markwon

/**
 * Default arguments can read earlier parameters, so unless one is passed, previewEditorContext is
 * built from this instance's own context and formViewFactory.
 */
data class PageContext(
    val context: Context,
    val userGuideFragment: UserGuideFragment,
    val markwon: Markwon,
    val formModelFactory: FormModelFactory,
    val formViewFactory: FormViewFactory,
    val formViewParser: FormViewParser,
    val projectContext: ProjectContext = ProjectContext(),
    val previewEditorContext: PreviewEditorContext = PreviewEditorContext(
        context,
        formViewFactory
    )
) {

    fun getString(@StringRes textResId: Int): String {
        return context.resources.getString(textResId)
    }

    fun setMarkupText(textView: TextView, text: String) {
        markwon.setMarkdown(textView, text)
    }

    fun getFormView(literal: String, createPreviewComponent: Boolean = true): FormView<*> {
        return formViewParser.getFormView(literal, createPreviewComponent)
    }

    /**
     * The model is created against projectContext and the view is built with previewEditorContext,
     * so every view from this path shares those two contexts.
     */
    fun getFormView(formComponent: FormComponent<*>): FormView<*> {
        val model = formModelFactory.create(projectContext, formComponent)
        return formViewFactory.createView(model, previewEditorContext, false)
    }

    fun gotoPage(link: Link) {
        userGuideFragment.gotoPage(link)
    }

    fun getLineModel(lineLiteral: String): LineModel {
        return formViewParser.parseLineModel(lineLiteral)
    }

    /**
     * Treats height as dp and truncates the scaled value, e.g. 10 at density 2.75 gives 27.5,
     * returned as 27.
     */
    fun getHeightInPixels(height: Int): Int {
        return (height * context.resources.displayMetrics.density).toInt()
    }
}
