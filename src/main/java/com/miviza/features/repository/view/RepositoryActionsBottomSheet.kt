package com.miviza.features.repository.view

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import com.miviza.R
import com.miviza.features.editor.logic.EditorManager
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.parser.FormModelParser
import com.miviza.features.extension.logic.ExtensionManager
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.AudioFormatType
import com.miviza.features.repository.model.AudioRepository
import com.miviza.features.repository.model.CodeRepository
import com.miviza.features.repository.model.ImageFormatType
import com.miviza.features.repository.model.ImageRepository
import com.miviza.features.serialization.logic.SerializationManager
import com.miviza.model.program.project.ProjectContext
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.view.ActionsBottomSheet
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RepositoryActionsBottomSheet(
    private val repositoryFragment: RepositoryFragment,
    private val repositoryContext: RepositoryContext,
    callback: BottomSheetCallback
) : ActionsBottomSheet(
    repositoryFragment,
    callback
), KoinComponent {

    override fun createActions() {
        val repository = repositoryContext.repository

        // The when has no else branch, so a repository of any other type gets only the common
        // actions.
        when (repository) {
            is AudioRepository -> {
                audioRepositoryActions(repository)
            }
            is CodeRepository -> {
                codeRepositoryActions(repository)
            }
            is ImageRepository -> {
                imageRepositoryActions(repository)
            }
        }

        addCommonRepositoryActions()
    }

    private fun audioRepositoryActions(audioRepository: AudioRepository) {
        action(
            R.drawable.ic_import_white_24dp,
            R.string.action_import_audio_from_file
        ) {
            repositoryFragment.doImportFromFile()
        }

        // Paste is offered only if the first clipboard item is a URI whose extension
        // AudioFormatType accepts; import from file is always offered.
        if (isAudioUriAvailableOnSystemClipboard()) {
            action(
                R.drawable.ic_content_paste_white_24dp,
                R.string.action_paste_audio_from_clipboard
            ) {
                repositoryFragment.doImportFromClipboard()
            }
        }
    }

    private fun codeRepositoryActions(codeRepository: CodeRepository) {
        action(
            R.drawable.ic_import_white_24dp,
            R.string.action_import_code_snippet_from_file
        ) {
            repositoryFragment.doImportFromFile()
        }

        // Two independent checks can each add their own paste entry, so both clipboard entries may
        // appear together.
        if (isCodeSnippetAvailableOnSystemClipboard()) {
            action(
                R.drawable.ic_content_paste_white_24dp,
                R.string.action_import_code_snippet_from_clipboard
            ) {
                repositoryFragment.doImportFromClipboard()
            }
        }

        if (isCodeSnippetAvailableOnEditorClipboard()) {
            action(
                R.drawable.ic_content_paste_white_24dp,
                R.string.action_import_code_snippet_from_editor_clipboard
            ) {
                repositoryFragment.doImportFromEditorClipboard()
            }
        }
    }

    private fun imageRepositoryActions(imageRepository: ImageRepository) {
        action(
            R.drawable.ic_import_white_24dp,
            R.string.action_import_image_from_file
        ) {
            repositoryFragment.doImportFromFile()
        }

        if (isImageUriAvailableOnSystemClipboard()) {
            action(
                R.drawable.ic_content_paste_white_24dp,
                R.string.action_paste_image_from_clipboard
            ) {
                repositoryFragment.doImportFromClipboard()
            }
        }
    }

    private fun addCommonRepositoryActions() {
        action(
            R.drawable.ic_folder_white_24dp,
            R.string.action_add_new_folder
        ) {
            repositoryFragment.doAddFolder()
        }

        action(
            R.drawable.ic_note_edit_white_24dp,
            R.string.action_add_note
        ) {
            repositoryFragment.doAddNote()
        }

        action(
            R.drawable.ic_todo_white_24dp,
            R.string.action_add_todo
        ) {
            repositoryFragment.doAddTodo()
        }
    }

    /**
     * Reads only the first item of the primary clip and takes the text after the last dot of its
     * URI path as the extension. For "/music/song.mp3" lastIndexOf('.') is 11, so substring(12)
     * gives "mp3", which isAudioType then judges.
     */
    private fun isAudioUriAvailableOnSystemClipboard(): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        if (clipboard.hasPrimaryClip()) {
            // The !! relies on the hasPrimaryClip check just above.
            val clip = clipboard.primaryClip!!
            val item = clip.getItemAt(0)
            val path = item.uri?.path
            // A null URI or path maps to 0, a path without a dot gives -1, and a dot at index 0
            // also fails the dotIndex > 0 test, so all three return false.
            val dotIndex = path?.lastIndexOf('.') ?: 0

            if (dotIndex > 0) {
                val fileCode = path?.substring(dotIndex + 1)

                if (AudioFormatType.isAudioType(fileCode)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * First tries the text as serialized form model data and returns true at once on a non-null
     * result; otherwise parses it as source code and reports whether the parser produced any
     * results. Any exception in either stage leaves the result false.
     */
    private fun isCodeSnippetAvailableOnSystemClipboard(): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        var result = false

        if (clipboard.hasPrimaryClip()) {
            val desc = clipboard.primaryClipDescription!!

            if (desc.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                val clip = clipboard.primaryClip!!
                val item = clip.getItemAt(0)
                val text = item.text.toString()

                val serializationManager: SerializationManager by inject()

                try {
                    serializationManager.parseFormModel(text)?.let { // NOPMD
                        return true
                    }

                    // Fall back to parsing the text as source code
                    val extensionManager: ExtensionManager by inject()

                    // The observer discards both errors and results, so only the list returned by
                    // parse decides the outcome.
                    val parserObserver = object : ParserObserver {
                        override fun onError(error: ParserError) {
                            // Ignore
                        }

                        override fun onNext(parsingResult: Any) {
                            // Ignore
                        }
                    }

                    val factory =
                        FormModelFactory(extensionManager)
                    // The parser gets a new ProjectContext rather than one from the active
                    // project.
                    val formModelParser = FormModelParser(
                        ProjectContext(),
                        factory,
                        parserObserver
                    )
                    val parsingContext = ParsingContext()

                    val results = formModelParser.parse(parsingContext, text)

                    // Any non-empty parse output counts as a code snippet, even if the observer
                    // saw errors.
                    result = !results.isEmpty()
                } catch (exception: Exception) { // NOPMD
                    // Do nothing and let result be false
                }
            }
        }

        return result
    }

    /**
     * EditorManager is consulted only while a project is active; without one the answer is false
     * without asking it.
     */
    private fun isCodeSnippetAvailableOnEditorClipboard(): Boolean {
        val projectManager: ProjectManager by inject()

        if (projectManager.hasActiveProject()) {
            val editorManager: EditorManager by inject()

            return editorManager.canPasteFormModel()
        }

        return false
    }

    /**
     * Same extension test as the audio check, with ImageFormatType deciding. For "/pics/photo.png"
     * the dot is at index 11 and "png" is passed to isImageType.
     */
    private fun isImageUriAvailableOnSystemClipboard(): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        if (clipboard.hasPrimaryClip()) {
            val clip = clipboard.primaryClip!!
            val item = clip.getItemAt(0)
            val path = item.uri?.path
            val dotIndex = path?.lastIndexOf('.') ?: 0

            if (dotIndex > 0) {
                val fileCode = path?.substring(dotIndex + 1)

                if (ImageFormatType.isImageType(fileCode)) {
                    return true
                }
            }
        }

        return false
    }
}
