/*
 * Lists the lines of a FormLines element from top to bottom, one FormLineView per line literal,
 * numbered from 1. All rows share one PreviewEditorContext built from the page's form view
 * factory. Its usePreviewFormComponents flag is turned off before any row is populated.
 */
package com.miviza.features.userguide.widget

import android.view.ViewGroup
import android.widget.LinearLayout

import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.features.userguide.model.FormLines

class FormLinesView(private val pageContext: PageContext, private val formLines: FormLines) : LinearLayout(pageContext.context), PageWidget<FormLines> {
    private val editorContext = PreviewEditorContext(pageContext.context, pageContext.formViewFactory)


    init {
        editorContext.usePreviewFormComponents = false
        orientation = VERTICAL
        var lineNumber = 1
        val linesCount = formLines.linesCount
        formLines.lineLiterals.forEach { lineLiteral ->
            val lineModel = pageContext.getLineModel(lineLiteral)
            val view = FormLineView(pageContext.context)
            view.formsLayout.editorContext = editorContext
            // Each row's forms layout gets the shared context and skips the form view cache. Both
            // are set before populate, so the row is filled with them already in place.
            view.formsLayout.isFormViewCacheUsed = false
            view.populate(lineModel)
            view.setLineIndex(lineNumber, linesCount)
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(view, params)
            lineNumber += 1
        }
    }
}
