package com.miviza.features.repository.logic

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.miviza.R
import com.miviza.api.util.OperationCallback
import com.miviza.api.util.toFileName
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.parser.FormModelParser
import com.miviza.features.editor.view.NameEditorCallback
import com.miviza.features.extension.logic.ExtensionManager
import com.miviza.features.media.logic.MediaManager
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.Repository
import com.miviza.features.repository.model.RepositoryItemContainer
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.Todo
import com.miviza.features.serialization.logic.SerializationManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.project.ProjectContext
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.pritalor.api.feature.FeatureManager
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.io.IOException

class RepositoryManager : FeatureManager() {

    private var imageRequestCallback: OperationCallback<ImageResource, Exception>? = null

    private val mediaManager: MediaManager by inject()

    /**
     * Must be assigned before addCodeSnippet or exportCodeSnippetToFile runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var serializationManager: SerializationManager

    private val projectManager: ProjectManager by inject()

    /**
     * getRepositoryEditor reads this map, so it must be assigned before any editor is requested.
     */
    private lateinit var repositoryContexts: Map<RepositoryType, RepositoryContext>


    fun addCodeSnippet(
        editorView: RepositoryEditorView,
        uri: Uri,
        callback: OperationCallback<CodeSnippet, Exception>
    ) {

        // Only content and file URIs are read; any other scheme leaves the model null and goes to
        // the failure callback.
        val model: FormModel<*>? = when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {

                val context = editorView.context
                val contentResolver = context.contentResolver

                // openInputStream can return null, which also ends as a null model and a failed
                // import.
                contentResolver.openInputStream(uri)?.let { inputStream ->
                    serializationManager.readModelObject(inputStream, FormModel::class) as FormModel<*>?
                }
            }
            ContentResolver.SCHEME_FILE -> {
                serializationManager.readModelObject(uri.toFile(), FormModel::class.qualifiedName!!) as FormModel<*>?
            }
            else -> null
        }

        if (model == null) {
            callback.onOperationFailed(IllegalStateException("Invalid file for importing code snippet"))
            return
        }

        // The imported model is initialized against a ProjectContext of its own before the user
        // names it, so a snippet is never stored uninitialized.
        val projectContext = ProjectContext(15732480)
        model.initialize(projectContext)

        editorView.openNameEditor(
            R.string.title_code_snippet_name,
            object : NameEditorCallback {

                override fun onNameCommitted(name: String) {
                    doAddCodeSnippet(name, model, codeRepositoryContext.currentFolderUid, callback)
                }

                override fun onCancelled() {}
            }
        )
    }

    /**
     * Gets a [RepositoryItemContainer] of given [RepositoryContext] with given UID, or the
     * repository itself if no container matches.
     */
    fun getItemContainer(context: RepositoryContext, uid: Int): RepositoryItemContainer {

        val repository: Repository = context.repository
        // Falls back to the repository itself when no container has the UID; visit walks every
        // item, so with duplicate UIDs the last match visited wins.
        var result = repository as RepositoryItemContainer

        repository.visit { item ->
            if (item is RepositoryItemContainer && item.uid == uid) {
                result = item
            }
        }

        return result
    }

    /**
     * Adds a new [Folder] to given [RepositoryContext].
     */
    fun addFolder(repositoryContext: RepositoryContext, editorView: RepositoryEditorView) {

        editorView.openNameEditor(
            R.string.title_folder_name,
            object : NameEditorCallback {

                override fun onNameCommitted(name: String) {
                    val folder = Folder.create(repositoryContext, name)
                    dispatch(AddRepositoryItem(
                        repositoryContext,
                        folder,
                        getTargetFolderUid(repositoryContext)
                    ))
                }

                override fun onCancelled() {}
            }
        )
    }

    /**
     * Adds a new [Note].
     */
    fun addNote(repositoryContext: RepositoryContext, editorView: RepositoryEditorView) {

        val note = Note.create(repositoryContext)

        dispatch(AddRepositoryItem(
            repositoryContext,
            note,
            getTargetFolderUid(repositoryContext)
        ))
    }

    /**
     * Adds a new [Todo].
     */
    fun addTodo(repositoryContext: RepositoryContext, editorView: RepositoryEditorView) {

        val todo = Todo.create(repositoryContext)

        dispatch(AddRepositoryItem(
            repositoryContext,
            todo,
            getTargetFolderUid(repositoryContext)
        ))
    }


    /**
     * Imports an [AudioResource] from a given [Uri].
     */
    fun importAudioResourceFromClipboard(
        editorView: RepositoryEditorView,
        uri: Uri,
        callback: OperationCallback<AudioResource, Exception>
    ) {
        editorView.openNameEditor(
            R.string.title_image_name,
            object : NameEditorCallback {

                override fun onNameCommitted(name: String) {
                    doAddAudioResource(name, uri, imageRepositoryContext.currentFolderUid, callback)
                }

                override fun onCancelled() {}
            }
        )
    }

    /**
     * Imports a [CodeSnippet] from [ClipboardManager].
     */
    fun importCodeSnippetFromClipboard(
        editorView: RepositoryEditorView,
        clipboard: ClipboardManager,
        callback: OperationCallback<CodeSnippet, Exception>
    ) {

        // Plain-text clips only. Any other clip, or no clip at all, falls through to the single
        // failure at the end.
        if (clipboard.hasPrimaryClip()) {
            if (clipboard.primaryClipDescription!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {

                // Only the first clip item is read; further items are ignored.
                val item = clipboard.primaryClip!!.getItemAt(0)
                val text = item.text.toString()

                val serializationManager : SerializationManager by inject()

                try {
                    // Serialized form is tried first; the FLX source parser below is the fallback
                    // when that yields null.
                    val model = serializationManager.parseFormModel(text)

                    if (model != null) {
                        createCodeSnippet(editorView, model, callback)
                    } else {

                        val extensionManager : ExtensionManager by inject()

                        val parserObserver = object : ParserObserver {}
                        val projectContext = ProjectContext()
                        val modelFactory = FormModelFactory(extensionManager)
                        val parser = FormModelParser(projectContext, modelFactory, parserObserver)
                        val parsingContext = ParsingContext()

                        // The parser may return several models; only the first one becomes the
                        // snippet.
                        val models = parser.parse(parsingContext, text)

                        if (models.isEmpty()) {
                            callback.onOperationFailed(IOException("Clipboard data did not contain a code snippet"))
                        } else {
                            createCodeSnippet(editorView, models[0], callback)
                        }
                    }

                } catch (exception: Exception) {
                    callback.onOperationFailed(IOException("Clipboard data is not available"))
                }

                // Returning here keeps the final failure call from firing after a plain-text clip
                // has been handled.
                return
            }
        }

        callback.onOperationFailed(IOException("Clipboard data is not available"))
    }

    private fun createCodeSnippet(
        editorView: RepositoryEditorView,
        formModel: FormModel<*>,
        callback: OperationCallback<CodeSnippet, Exception>
    ) {

        editorView.openNameEditor(
            R.string.title_code_snippet_name,
            object : NameEditorCallback {

                override fun onNameCommitted(name: String) {
                    doAddCodeSnippet(name, formModel, codeRepositoryContext.currentFolderUid, callback)
                }

                override fun onCancelled() {}
            }
        )
    }

    /**
     * Imports an [ImageResource] from a given [Uri].
     */
    fun importImageResourceFromClipboard(
        editorView: RepositoryEditorView,
        uri: Uri,
        callback: OperationCallback<ImageResource, Exception>
    ) {
        val contentResolver = editorView.context.contentResolver

        var bitmap: Bitmap? = null

        try {

            val sdkVersion = Build.VERSION.SDK_INT

            // ImageDecoder exists from API 28; older devices decode through BitmapFactory, which
            // returns null for undecodable data instead of throwing.
            if (sdkVersion >= 28) {
                val source = ImageDecoder.createSource(contentResolver, uri)
                bitmap = ImageDecoder.decodeBitmap(source)

            } else {
                val imageBitmap = contentResolver.openInputStream(uri)?.let {
                    BitmapFactory.decodeStream(it)
                }

                if (imageBitmap != null) {
                    bitmap = imageBitmap
                }
            }
        } catch (exception: IOException) {
            callback.onOperationFailed(exception)
            return
        }

        // When no bitmap was decoded, no name editor opens and the callback is not called.
        if (bitmap != null) {
            editorView.openNameEditor(
                R.string.title_image_name,
                object : NameEditorCallback {

                    override fun onNameCommitted(name: String) {
                        // The callback is kept in imageRequestCallback before the add starts, so
                        // it is set by the time doAddImageResource runs.
                        imageRequestCallback = callback
                        doAddImageResource(name, bitmap, imageRepositoryContext.currentFolderUid, callback)
                    }

                    override fun onCancelled() {}
                }
            )
        }
    }

    /**
     * Get a [RepositoryEditor] of given [RepositoryType].
     */
    fun getRepositoryEditor(type: RepositoryType): RepositoryEditor {
        // The cast throws when the type has no entry in repositoryContexts or its context is not a
        // RepositoryEditor.
        return repositoryContexts[type] as RepositoryEditor
    }

    /**
     * Copies a given [CodeSnippet] to system's clipboard as a textual FLX program.
     */
    fun copyCodeSnippetToClipboard(
        repositoryEditorView: RepositoryEditorView,
        literal: String,
        codeSnippet: CodeSnippet
    ) {
        val clipboard = repositoryEditorView.context.getSystemService(Context.CLIPBOARD_SERVICE)
        (clipboard as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("FLX", literal)
        )

        repositoryEditorView.showSnackbar(R.string.snackbar_code_snippet_copied)
    }

    /**
     * Exports a given [CodeSnippet] to a file using the FLX file format.
     */
    fun exportCodeSnippetToFile(repositoryEditorView: RepositoryEditorView, codeSnippet: CodeSnippet) {

        val context = repositoryEditorView.context
        val filename = codeSnippet.name.toFileName()
        // Exports go to the app-specific external files directory, under "exports", created on
        // first use.
        val directory = File(context.getExternalFilesDir(null), "exports")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        val flxFile = File(directory, "$filename.flx")

        // An existing export with the same name is deleted and recreated, so exporting again
        // overwrites it. Two snippets whose names map to the same file name share one file.
        if (flxFile.exists()) {
            flxFile.delete()
        }

        if (!flxFile.exists()) {
            flxFile.createNewFile()
        }

        try {
            val model = getCodeSnippetFormModel(codeSnippet)

            serializationManager.writeModelObject(flxFile, model)

            val text = context.getString(
                R.string.snackbar_code_snippet_exported_to_file,
                codeSnippet.name,
                flxFile.absolutePath
            )

            // The dialog, and with it the share action, appears only after the model was written
            // without an exception.
            MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.title_project_export_succeeded)
                .setMessage(text)
                .setIcon(R.drawable.icx_export_project_24dp)
                .setPositiveButton(R.string.action_share_exported_project) { _, _ ->
                    doShareFile(repositoryEditorView, flxFile, codeSnippet)
                }
                .show()

        } catch (exception: Exception) {
            repositoryEditorView.showSnackbar(R.string.error_failed_to_export_code_snippet_to_file, codeSnippet.name)
        }
    }

    /**
     * Shares [CodeSnippet] in form of a FLX file.
     */
    private fun doShareFile(
        repositoryEditorView: RepositoryEditorView,
        flxFile: File,
        codeSnippet: CodeSnippet
    ) {
        val context = repositoryEditorView.context

        try {
            val intent = Intent(Intent.ACTION_SEND)

            // If the exported file no longer exists, nothing is shared and no error is shown.
            if (flxFile.exists()) {
                val shareText = context.resources.getString(R.string.text_sharing_flx_file)

                // The authority must match the FileProvider declared for the app, and the file
                // must lie under a path that provider exposes. Otherwise getUriForFile throws and
                // the error snackbar is shown.
                val fileUri = FileProvider.getUriForFile(
                    context,
                    "com.miviza.provider",
                    flxFile
                )

                intent.type = "application/json"
                intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                intent.putExtra(Intent.EXTRA_SUBJECT, shareText)
                intent.putExtra(Intent.EXTRA_TEXT, "FLX file containing code snippet: ${codeSnippet.name}")
                // A chooser is used so the user picks the receiving app each time.
                context.startActivity(Intent.createChooser(intent, shareText))

            }
        } catch (exception: Exception) {
            repositoryEditorView.showSnackbar(
                R.string.error_failed_to_share_code_snippet_file,
                flxFile.absolutePath
            )
        }
    }

    companion object : KoinComponent {

        /**
         * Readable from anywhere but assigned only inside this class; reading before assignment
         * throws UninitializedPropertyAccessException.
         */
        lateinit var icons: Array<Int>
            private set

        lateinit var sounds: Array<Int>
            private set
    }

}
