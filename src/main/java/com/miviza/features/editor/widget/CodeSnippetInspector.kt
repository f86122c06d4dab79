/*
 * Hosts a CodeModelInspectorView in a container next to a ProgramNavigationBar and moves between
 * the code models nested in one root model. setInspectorView must run before setFormModel, because
 * setCurrentModel calls the lateinit inspectorView. setFormModel wraps a plain form model into a
 * one-line CodeModel, so the root is always a CodeLinesModel. A request to open a uid either
 * returns to the root or searches the root's tree with visit. Each change of current model redraws
 * the inspector and rebuilds the bar's path from the outermost parent down to the current model.
 */
package com.miviza.features.editor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.miviza.api.model.EditorModel
import com.miviza.app.databinding.CodeSnippetInspectorBinding
import com.miviza.features.editor.logic.CodeEditorNavigationObserver
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.CodeModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel

class CodeSnippetInspector(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CodeEditorNavigationObserver {

    private val programNavigationBar: ProgramNavigationBar
    private val previewerContainer: FrameLayout

    /**
     * Root set by setFormModel; currentCodeModel is the one on screen, either this root or a model
     * found under it.
     */
    private lateinit var codeModel: CodeLinesModel<*>
    private var currentCodeModel: CodeLinesModel<*>? = null
    private lateinit var inspectorView: CodeModelInspectorView

    init {
        val binding = CodeSnippetInspectorBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        programNavigationBar = binding.programNavigationBar
        previewerContainer = binding.layoutPreviewerContainer

        // Hands the bar this view, which implements the openEditorFor callbacks below.
        programNavigationBar.editor = this
    }

    fun setInspectorView(inspectorView: CodeModelInspectorView) {
        this.inspectorView = inspectorView
        // Clears the container first, so a replaced inspector view is not left beside the new one.
        previewerContainer.removeAllViews()

        this.inspectorView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            android.view.Gravity.CENTER
        )

        previewerContainer.addView(this.inspectorView)
    }

    fun setFormModel(formModel: FormModel<*>) {
        // A form model F that is not already code becomes CodeModel[LineModel[F]], sharing F's
        // projectContext.
        codeModel = when (formModel) {
            is CodeLinesModel<*> -> formModel
            else -> {
                val projectContext = formModel.projectContext
                val lineModel = LineModel.create(projectContext, listOf(formModel))
                CodeModel.create(projectContext, listOf(lineModel))
            }
        }

        setCurrentModel(codeModel)
    }

    private fun setCurrentModel(model: CodeLinesModel<*>) {
        currentCodeModel = model
        inspectorView.setCodeLinesModel(model)
        programNavigationBar.update(getEditorModelsPath())
    }

    override fun openEditorFor(editorModel: EditorModel) {
        openEditorFor(editorModel.uid)
    }

    override fun openEditorFor(uid: Int) {
        // Before any setFormModel, currentCodeModel is null and every request is ignored; a
        // request for the model already shown is ignored too.
        currentCodeModel?.also { current ->
            if (uid != current.uid) {
                if (uid == codeModel.uid) {
                    setCurrentModel(codeModel)
                } else {
                    // A match is cast to CodeLinesModel, so the uid must belong to one; when no
                    // model matches, nothing changes.
                    codeModel.visit { model ->
                        if (model.uid == uid) {
                            setCurrentModel(model as CodeLinesModel<*>)
                        }
                    }
                }
            }
        }
    }

    /**
     * Built by prepending each parent: current C whose parent is B whose parent is A gives [A, B,
     * C].
     */
    private fun getEditorModelsPath(): List<EditorModel> = buildList {
        var editorModel: EditorModel? = currentCodeModel

        while (editorModel != null) {
            add(0, editorModel)
            editorModel = editorModel.parentEditorModel
        }
    }
}
