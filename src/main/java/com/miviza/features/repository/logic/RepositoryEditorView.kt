package com.miviza.features.repository.logic

import android.content.Context
import android.graphics.Bitmap
import com.miviza.features.editor.view.NameEditorCallback
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.Todo
import com.miviza.model.program.FormModel
import java.io.File
import java.io.IOException

interface RepositoryEditorView {

    fun getContext(): Context

    fun showSnackbar(messageResId: Int)

    fun showSnackbar(messageResId: Int, vararg args: String)

    fun showProgressIndicator()

    fun hideProgressIndicator()

    fun refresh()

    fun showItemActions(context: RepositoryContext, item: RepositoryItem<*>)

    fun edit(repositoryContext: RepositoryContext, note: Note)

    fun edit(repositoryContext: RepositoryContext, todo: Todo)

    /**
     * Declared to throw IOException, so Java callers must handle it, while getBitmap below
     * declares no checked exception.
     */
    @Throws(IOException::class)
    fun getThumpBitmap(imageFile: File): Bitmap

    fun getBitmap(imageFile: File): Bitmap

    fun previewImage(imageResource: ImageResource)

    fun inspectCodeSnippet(codeSnippet: CodeSnippet, formModel: FormModel<*>)

    /**
     * These overloads take the title as a string resource id or as a ready string, each with or
     * without an initial name.
     */
    fun openNameEditor(editorTitleRes: Int, initialName: String, callback: NameEditorCallback)

    fun openNameEditor(editorTitleRes: Int, callback: NameEditorCallback)

    fun openNameEditor(editorTitle: String, initialName: String, callback: NameEditorCallback)

    fun openNameEditor(editorTitle: String, callback: NameEditorCallback)
}
