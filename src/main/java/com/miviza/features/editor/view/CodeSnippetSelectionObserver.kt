/*
 * Callback that receives the chosen snippet's form model, not the CodeSnippet itself.
 */
package com.miviza.features.editor.view

import com.miviza.model.program.FormModel

interface CodeSnippetSelectionObserver {

    fun onCodeSnippetSelected(codeSnippet: FormModel<*>)
}
