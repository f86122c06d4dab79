/*
 * Exercises ProjectManager end to end on Robolectric: projects are made with the createProject
 * helper, then checked both in the Room rows read through FlxDatabase and in the project_<uid>
 * directory under filesDir. Work the manager finishes later is awaited with waitUntil before rows
 * or files are read. Project files are read back through SerializationManager. A 1.0 layout built
 * with toVersion10 checks that opening a project migrates it. Imports are fed a broken file, an
 * entry that climbs out of its folder, and a stream that fails partway.
 */
package com.miviza.features.projects

import com.miviza.features.resetApp
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParser
import com.miviza.features.createProject
import com.miviza.features.database.FlxDatabase
import com.miviza.features.onBackground
import com.miviza.features.projectInfo
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.toVersion10
import com.miviza.features.serialization.logic.SerializationManager
import com.miviza.features.waitUntil
import com.miviza.model.program.project.AppletProject
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.api.extension.get
import org.robolectric.RobolectricTestRunner

/**
 * The project jobs through the app's own ProjectManager, store and Room database.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectManagerTest {

    /**
     * A getter, so get() runs again on every access and never keeps an instance between tests.
     */
    private val projectManager: ProjectManager get() = get()
    private val filesDir: File get() = RuntimeEnvironment.getApplication().filesDir

    @After
    fun tearDown() = resetApp()

    /**
     * The DAO query runs through onBackground and the rows are then narrowed to one uid, so an
     * empty list means that project has no row.
     */
    private fun storedNames(uid: Long): List<String> =
        onBackground { get<FlxDatabase>().projectInfoDao().getAll() }.filter { it.uid == uid }.map { it.name }

    /**
     * Reads project_v11.json, the file name the assertions treat as the current format.
     */
    private fun readProject(directory: File): AppletProject =
        get<SerializationManager>().readModelObject(File(directory, "project_v11.json"), AppletProject::class)

    @Test
    fun aProjectIsCreatedOpenedRenamedAndDeletedInTheDatabaseAndOnDisk() {
        val info = projectInfo(1001L, "Lamp")
        createProject(info)
        // The directory name is project_ plus the uid, so uid 1001 lives in project_1001.
        val directory = File(filesDir, "project_1001")
        assertEquals(listOf("Lamp"), storedNames(info.uid))
        assertEquals("VERSION_1_1", File(directory, "serialization_tag.txt").readText())
        assertTrue(File(directory, "audio").isDirectory && File(directory, "image").isDirectory)

        // Another project becomes active, so the first one is read back from its file.
        createProject(projectInfo(1002L, "Other"))
        assertEquals("Lamp", (projectManager.getProject(info.uid) as AppletProject).name)

        projectManager.updateProjectInfo(projectManager.getProjectInfo(info.uid).copy(name = "Desk Lamp"))
        // The rename is awaited through getProjectInfo before the table and the project file are
        // checked.
        waitUntil { projectManager.getProjectInfo(info.uid).name == "Desk Lamp" }
        assertEquals(listOf("Desk Lamp"), storedNames(info.uid))
        assertEquals("Desk Lamp", readProject(directory).name)

        projectManager.deleteProject(projectManager.getProjectInfo(info.uid))
        // Deletion is awaited the same way, and then both the row and the whole directory must be
        // gone.
        waitUntil { !projectManager.hasProject(info.uid) }
        assertEquals(emptyList<String>(), storedNames(info.uid))
        assertFalse(directory.exists())
    }

    @Test
    fun aCopyHasItsOwnDirectoryWithTheMediaAndOpens() {
        val info = projectInfo(1011L, "Clock")
        createProject(info)
        // A media file is written straight into the source's audio folder so the copy is checked
        // for media, not only for its JSON.
        File(filesDir, "project_1011/audio/audio_1.mp3").writeText("tick")

        val copyInfo = projectInfo(1012L, "Clock - copy")
        projectManager.copyProject(info, copyInfo)
        waitUntil { projectManager.hasProject(copyInfo.uid) }

        val copyDirectory = File(filesDir, "project_1012")
        assertEquals("VERSION_1_1", File(copyDirectory, "serialization_tag.txt").readText())
        assertEquals("tick", File(copyDirectory, "audio/audio_1.mp3").readText())
        assertEquals("Clock - copy", (projectManager.getProject(copyInfo.uid) as AppletProject).name)
    }

    @Test
    fun anExportedZipImportsAsANewProjectWithItsFiles() {
        val info = projectInfo(1021L, "Radio")
        createProject(info)
        File(filesDir, "project_1021/image/image_7.png").writeText("png")
        val exports = File(filesDir, "exports").apply { mkdirs() }

        // The name "Radio export" gives Radio_export.zip, so the space becomes an underscore in
        // the file name.
        val zip = projectManager.exportProject(info, exports, "Radio export")!!
        assertEquals("Radio_export.zip", zip.name)
        // A name of digits alone names its own file.
        assertEquals("2024.zip", projectManager.exportProject(info, exports, "2024")!!.name)

        // The import must get a new uid but keep the name, and the stored project file must carry
        // that new uid too.
        val imported = projectManager.import(zip)!!
        assertNotEquals(info.uid, imported.uid)
        assertEquals("Radio", imported.name)
        waitUntil { projectManager.hasProject(imported.uid) }
        val directory = File(filesDir, "project_${imported.uid}")
        assertEquals("png", File(directory, "image/image_7.png").readText())
        assertEquals(imported.uid, readProject(directory).uid)
    }

    @Test
    fun importsOfWhatIsNoProjectGiveNullAndWriteNothingOutside() {
        // A file with a .zip name but plain text content.
        val garbage = File(filesDir, "garbage.zip").apply { writeText("not a zip") }
        assertNull(projectManager.import(garbage))

        val escaping = File(filesDir, "escaping.zip")
        ZipOutputStream(escaping.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("../escaped.txt"))
            zip.write("out".toByteArray())
            zip.closeEntry()
        }
        assertNull(projectManager.import(escaping))
        assertFalse(File(filesDir, "escaped.txt").exists())

        // An archive whose reading fails after its first entry: the import ends.
        val archive = File(filesDir, "two.zip")
        ZipOutputStream(archive.outputStream()).use { zip ->
            for (name in listOf("a.txt", "b.txt")) {
                zip.putNextEntry(ZipEntry(name))
                zip.write("text".toByteArray())
                zip.closeEntry()
            }
        }
        val bytes = archive.readBytes()
        // Searches from index 1 for 'P','K',3, the start of a ZIP local entry header, so the first
        // header at offset 0 is skipped and the index found is where b.txt begins.
        val secondEntry = (1 until bytes.size).first {
            bytes[it] == 'P'.code.toByte() && bytes[it + 1] == 'K'.code.toByte() && bytes[it + 2] == 3.toByte()
        }
        // Hands out the archive byte by byte up to secondEntry, then throws on that read and on
        // every later one, so a.txt reads whole and b.txt never starts.
        val failing = object : InputStream() {
            var position = 0
            override fun read(): Int =
                if (position < secondEntry) bytes[position++].toInt() and 0xFF else throw IOException("read failed")
        }
        // Imported off the main thread, as the projects screen does, and its error caught, as the
        // file and URI imports do; a read that fails again and again would never end.
        val import = FutureTask { runCatching { projectManager.import(failing) }.getOrNull() }
        // A daemon thread, so an import that never returns can't keep the test JVM alive.
        thread(isDaemon = true) { import.run() }
        // The 30-second wait turns a hang into a TimeoutException. Null means import returned null
        // or threw.
        assertNull(import.get(30, TimeUnit.SECONDS))
    }

    /**
     * A 1.0 project: project.json with the long keys and no tag file. Opening it migrates it.
     */
    @Test
    fun aVersion10ProjectIsMigratedWhenOpened() {
        val info = projectInfo(1031L, "Old")
        createProject(info)
        val directory = File(filesDir, "project_1031")
        // The JSON as created; after migration, the rewritten project_v11.json must parse equal to
        // it.
        val current = JsonParser.parseString(File(directory, "project_v11.json").readText())
        File(directory, "project.json").writeText(toVersion10(current).toString())
        File(directory, "project_v11.json").delete()
        File(directory, "serialization_tag.txt").delete()
        // As in the first test, making another project active makes getProject load this one from
        // its directory.
        createProject(projectInfo(1032L, "Active"))

        val project = projectManager.getProject(info.uid) as AppletProject

        assertEquals("Old", project.name)
        assertEquals("VERSION_1_1", File(directory, "serialization_tag.txt").readText())
        assertEquals(current, JsonParser.parseString(File(directory, "project_v11.json").readText()))
    }
}
