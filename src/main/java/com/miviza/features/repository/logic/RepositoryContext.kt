/*
 * Defines the host that repository actions work against: the repository, its manager, the Android
 * context and the current folder, plus callbacks for progress, previews, editing, playback and
 * item menus. Implementations also receive navigation events as a RepositoryNavigationObserver.
 * Each RepositoryItemAction holds one of these as its context.
 */
package com.miviza.features.repository.logic

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import com.miviza.features.editor.widget.form.FormView
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.Repository
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.RepositoryItemContainer
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.Todo
import com.miviza.features.repository.widget.RepositoryItemViewFactory
import com.miviza.features.repository.widget.RepositoryNavigationObserver
import com.miviza.model.program.FormModel

interface RepositoryContext : RepositoryNavigationObserver {


    val repository: Repository<*>
    val repositoryManager: RepositoryManager
    val context: Context
    /**
     * May be null; the targetFolderUid extension then substitutes repository.uid.
     */
    val currentFolderUid: Int?
    val nextUid: Int
    val type: RepositoryType

    fun getCodeSnippetFormModel(codeSnippet: CodeSnippet): FormModel<*>

    fun getFormView(model: FormModel<*>): FormView<*>

    fun showProgressIndicator()

    fun hideProgressIndicator()

    fun requestViewRepaint()

    fun previewImage(imageResource: ImageResource)

    /**
     * Takes a FormModel, such as one built by getCodeSnippetFormModel for the same snippet.
     */
    fun inspectCodeSnippet(codeSnippet: CodeSnippet, formModel: FormModel<*>)

    fun previewCodeSnippet(codeSnippet: CodeSnippet, formModel: FormModel<*>)

    fun edit(todo: Todo)

    fun edit(note: Note)

    fun getBitmap(imageResource: ImageResource): Bitmap

    /**
     * Keyed by an Int uid, the same kind of id that actions carry as targetFolderUid.
     */
    fun getItemContainer(uid: Int): RepositoryItemContainer

    /**
     * The result is nullable, so callers must handle a missing player.
     */
    fun playAudio(audioResource: AudioResource): MediaPlayer?

    fun areClickListenersEnabled(): Boolean

    fun showItemActions(item: RepositoryItem<*>)

    fun renameItem(item: RepositoryItem<*>)

    fun moveLines(fromPosition: Int, toPosition: Int)

    val itemViewFactory: RepositoryItemViewFactory

    val editorView: RepositoryEditorView
}
