package com.miviza.features.repository.logic

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import com.miviza.R
import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.features.editor.view.NameEditorCallback
import com.miviza.features.editor.widget.form.FormView
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.Repository
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.RepositoryItemContainer
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.Todo
import com.miviza.features.repository.view.RepositoryTab
import com.miviza.features.repository.widget.RepositoryItemViewFactory
import com.miviza.features.repository.widget.RepositoryNavigationObserver
import com.miviza.model.program.FormModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RepositoryEditor(
    private val repositoryType: RepositoryType
) : RepositoryContext,
    RepositoryNavigationObserver,
    KoinComponent {

    private var _repositoryEditorView: RepositoryEditorView? = null
    /**
     * Non-null accessor for the view, which throws NullPointerException if read before
     * setupEditorView has set it.
     */
    private val repositoryEditorView: RepositoryEditorView get() = _repositoryEditorView!!

    override val repositoryManager: RepositoryManager by inject()
    private val repositoryItemViewFactory: RepositoryItemViewFactory by inject()

    /**
     * Uid of the open folder, or null when the open container is not a Folder; moveLines then
     * targets the repository itself.
     */
    override var currentFolderUid: Int? = null
        private set

    /**
     * Supplies the form view factory for getFormView and stays null until setupEditorView runs.
     */
    private var editorContext: PreviewEditorContext? = null

    /**
     * Reading this before setRepositoryTab throws UninitializedPropertyAccessException.
     */
    private lateinit var repositoryTab: RepositoryTab

    override val context: Context get() = repositoryEditorView.getContext()

    override val editorView get() = repositoryEditorView
    override val type get() = repositoryType
    /**
     * Fetched from the manager on every access rather than cached, so it reflects whatever the
     * manager currently holds for this type.
     */
    override val repository: Repository<*> get() = repositoryManager.getRepository(repositoryType)
    override val itemViewFactory get() = repositoryItemViewFactory

    fun setupEditorView(editorView: RepositoryEditorView, editorContext: PreviewEditorContext) {
        this._repositoryEditorView = editorView
        this.editorContext = editorContext
    }

    fun setRepositoryTab(tab: RepositoryTab) {
        repositoryTab = tab
        // The tab gets this editor so that it can call back into it.
        tab.attachEditor(this)
    }

    override fun showItemActions(item: RepositoryItem<*>) {
        repositoryEditorView.showItemActions(this, item)
    }

    override fun open(uid: Int) {
        // Resolves the uid to a container through the manager, then follows the same path as
        // opening a container directly.
        open(repositoryManager.getItemContainer(this, uid))
    }

    override fun open(itemContainer: RepositoryItemContainer) {
        // Set before the tab is updated, so any move dispatched from now on targets this
        // container.
        currentFolderUid = (itemContainer as? Folder)?.uid

        repositoryTab.open(itemContainer)
        repositoryTab.updateNoItemsText(itemContainer)
    }

    override fun moveLines(fromPosition: Int, toPosition: Int) {
        // With no folder open, for example at the repository root where currentFolderUid is null,
        // the move targets repository.uid instead.
        repositoryManager.dispatch(
            MoveLines(
                context = this,
                targetFolderUid = currentFolderUid ?: repository.uid,
                fromIndex = fromPosition,
                toIndex = toPosition
            )
        )
    }

    override fun renameItem(item: RepositoryItem<*>) {
        val titleResId = when(item) {
            is Folder -> R.string.title_rename_folder
            is AudioResource -> R.string.title_rename_audio
            is ImageResource -> R.string.title_rename_image
            is CodeSnippet -> R.string.title_rename_code_snippet
            else -> throw IllegalStateException()
        }

        val editorTitle = repositoryEditorView.getContext().getString(titleResId)

        // The rename is dispatched only when the name editor commits, and cancelling leaves the
        // item unchanged.
        editorView.openNameEditor(editorTitle, item.name, object : NameEditorCallback {
            override fun onNameCommitted(name: String) {
                repositoryManager.dispatch(
                    RenameRepositoryItem(this@RepositoryEditor, item.uid, name)
                )
            }

            override fun onCancelled() {
                // Nothing special
            }
        })
    }

    override fun requestViewRepaint() {
        repositoryEditorView.refresh()
    }

    override fun playAudio(audioResource: AudioResource): MediaPlayer? {
        return repositoryManager.playAudio(audioResource)
    }

    override fun previewCodeSnippet(codeSnippet: CodeSnippet, formModel: FormModel<*>) {
        repositoryEditorView.inspectCodeSnippet(codeSnippet, formModel)
    }

    override fun previewImage(imageResource: ImageResource) {
        repositoryEditorView.previewImage(imageResource)
    }

    override fun showProgressIndicator() {
        repositoryEditorView.showProgressIndicator()
    }

    override fun hideProgressIndicator() {
        repositoryEditorView.hideProgressIndicator()
    }

    override fun getCodeSnippetFormModel(codeSnippet: CodeSnippet): FormModel<*> {
        return repositoryManager.getCodeSnippetFormModel(codeSnippet)
    }

    override fun inspectCodeSnippet(codeSnippet: CodeSnippet, formModel: FormModel<*>) {
        showProgressIndicator()
        // The coroutine only switches to the main thread, so hiding the indicator and opening the
        // inspector happen on a later main-thread turn, not synchronously within this call.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                hideProgressIndicator()
                repositoryEditorView.inspectCodeSnippet(codeSnippet, formModel)
            }
        }
    }

    override fun getFormView(model: FormModel<*>) : FormView<*> {
        // Needs setupEditorView to have run, and tells the factory not to use its cache.
        return editorContext!!.formViewFactory.createView(
            formModel = model,
            editorContext = editorContext!!,
            isCacheUsed = false
        )
    }

    override fun getBitmap(imageResource: ImageResource): Bitmap {
        return repositoryManager.getBitmap(imageResource)
    }

    /**
     * Read from the repository on every access.
     */
    override val nextUid: Int
        get() = repository.nextUid

    override fun edit(note: Note) {
        repositoryEditorView.edit(this, note)
    }

    override fun edit(todo: Todo) {
        repositoryEditorView.edit(this, todo)
    }

    override fun getItemContainer(itemUid: Int): RepositoryItemContainer {
        return repositoryManager.getItemContainer(this, itemUid)
    }

    /**
     * Always true for this editor, so item click handling stays active.
     */
    override fun areClickListenersEnabled(): Boolean = true
}
