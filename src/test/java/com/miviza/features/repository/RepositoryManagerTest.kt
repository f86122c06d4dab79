/*
 * Tests RepositoryManager directly: snippets, audio and folders are added through its do* methods
 * and dispatched actions. Results are checked in the live manager and in reloaded, a second
 * manager built from the same application and dependencies that reads the files again. Files are
 * looked up under filesDir/resources. A 1.0 snippet file built with toVersion10 checks that
 * reading a snippet migrates its file.
 */
package com.miviza.features.repository

import com.miviza.features.resetApp
import com.google.gson.JsonParser
import com.miviza.api.util.OperationCallback
import com.miviza.features.parseForms
import com.miviza.features.repository.logic.AddRepositoryItem
import com.miviza.features.repository.logic.RenameRepositoryItem
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.logic.targetFolderUid
import com.miviza.features.repository.model.AudioFormatType
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.toVersion10
import com.miviza.model.program.FormContext
import com.miviza.model.program.project.ProjectContext
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.api.extension.get
import org.pritalor.flx.Flx
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.FlxVM
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The repository of snippets and media through the app's RepositoryManager.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryManagerTest {

    private val repositoryManager: RepositoryManager get() = get()
    private val resources = File(RuntimeEnvironment.getApplication().filesDir, "resources")

    @After
    fun tearDown() = resetApp()

    /**
     * Success goes to the given lambda, which does nothing by default. A failure is rethrown, so a
     * failed operation that calls back at once fails the test.
     */
    private fun <T> callback(onSucceeded: (T) -> Unit = {}) = object : OperationCallback<T, Exception> {
        override fun onOperationSucceeded(result: T) = onSucceeded(result)

        override fun onOperationFailed(error: Exception) = throw error
    }

    /**
     * The repositories as a new manager reads them from their files.
     */
    private fun reloaded() = RepositoryManager(RuntimeEnvironment.getApplication(), get(), get())

    /**
     * The form is built with a fresh FlxVM and printed as a literal, to be compared with the
     * source text.
     */
    private fun literalOf(snippet: CodeSnippet): String =
        repositoryManager.getCodeSnippetFormModel(snippet).createForm(FormContext(FlxVM(Flx.ctx))).toLiteral()

    @Test
    fun theFirstRunCopiesTheSystemSoundsIntoAFixedFolder() {
        val folder = repositoryManager.audioRepository.items.single() as Folder

        assertEquals("System Sound Effects", folder.name)
        // Ten sounds are expected; each must be a non-removable AudioResource with a non-empty
        // file under resources/audios.
        assertEquals(10, folder.items.size)
        folder.items.forEach { sound ->
            assertTrue(sound is AudioResource && !sound.isRemovable())
            assertTrue(File(resources, "audios/${(sound as AudioResource).resourceFileName}").length() > 0)
        }
    }

    @Test
    fun aSnippetIsAddedRenamedAndDeletedAndKeptInItsFiles() {
        var snippet: CodeSnippet? = null
        // The snippet comes from the success callback. The !! below rely on that callback having
        // run before doAddCodeSnippet returned.
        repositoryManager.doAddCodeSnippet("Greeting", parseForms("""(println "hi")""", ProjectContext())[0], callback { snippet = it })

        assertEquals(listOf("Greeting"), reloaded().codeSnippets.map { it.name })
        assertTrue(File(resources, "code_snippets/${snippet!!.resourceFileName}").exists())
        assertEquals("""(println "hi")""", literalOf(snippet!!))

        val context = repositoryManager.getRepositoryContext(RepositoryType.CODE)
        // Renaming and deleting are each checked through a fresh reload, so they must reach the
        // files and not only memory.
        repositoryManager.dispatch(RenameRepositoryItem(context, snippet!!.uid, "Hello"))
        assertEquals(listOf("Hello"), reloaded().codeSnippets.map { it.name })

        repositoryManager.doDeleteRepositoryItem(context, repositoryManager.codeSnippets.single())
        assertEquals(emptyList<String>(), reloaded().codeSnippets.map { it.name })
    }

    @Test
    fun aSnippetFileOfTheOlderFormatIsMigratedWhenRead() {
        var snippet: CodeSnippet? = null
        repositoryManager.doAddCodeSnippet("Sum", parseForms("""(println "sum")""", ProjectContext())[0], callback { snippet = it })
        val file = File(resources, "code_snippets/${snippet!!.resourceFileName}")
        val current = JsonParser.parseString(file.readText())
        // Overwrites the snippet's file with its 1.0 form. Reading it through literalOf must give
        // the same form and leave the file rewritten as the current JSON.
        file.writeText(toVersion10(current).toString())

        assertEquals("""(println "sum")""", literalOf(snippet!!))
        assertEquals(current, JsonParser.parseString(file.readText()))
    }

    @Test
    fun anAudioFileIsCopiedIntoTheRepository() {
        // The source ends in .wav and holds only "RIFF"; the copy must report WAV and hold the
        // same text.
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "beep.wav").apply { writeText("RIFF") }

        repositoryManager.doAddAudioResource("Beep", source, null, callback())

        val beep = repositoryManager.getAudioResources().single { it.name == "Beep" }
        assertEquals(AudioFormatType.WAV, beep.formatType)
        assertEquals("RIFF", repositoryManager.getAudioFile(beep.uid).readText())
    }

    @Test
    fun foldersReadFromTheFileKnowTheirParents() {
        val context = repositoryManager.getRepositoryContext(RepositoryType.IMAGE)
        val outer = Folder.create(context, "Outer")
        repositoryManager.dispatch(AddRepositoryItem(context, outer, context.targetFolderUid))
        // Inner is added under Outer's uid, not the target folder, so it sits one level down.
        repositoryManager.dispatch(AddRepositoryItem(context, Folder.create(context, "Inner"), outer.uid))

        // initialize runs on the reloaded manager before its image repository is read, and Inner's
        // parentContainer must then be Outer.
        val manager = reloaded().apply { initialize() }
        val inner = (manager.imageRepository.items.single() as Folder).items.single() as Folder

        assertEquals("Outer", inner.parentContainer?.navigationItemLabel)
    }
}
