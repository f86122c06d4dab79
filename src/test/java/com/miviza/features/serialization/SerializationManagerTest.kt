/*
 * Checks that SerializationManager writes a project to JSON and reads it back with nothing lost,
 * and that parseFormModel returns null for input it cannot turn into a form model. Each test gets
 * the manager from the dependency container, and resetApp runs after each test to clear app state.
 */
package com.miviza.features.serialization

import com.miviza.features.resetApp
import org.robolectric.RuntimeEnvironment
import com.miviza.features.createProgram
import com.miviza.features.projectInfo
import com.miviza.features.serialization.logic.SerializationManager
import com.miviza.model.program.project.AppletProject
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.api.extension.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SerializationManagerTest {

    @After
    fun tearDown() = resetApp()

    @Test
    fun aProjectReadBackWritesTheSameJsonAndForms() {
        val serializationManager = get<SerializationManager>()
        val project = createProgram(projectInfo(2001L, "Loop"), """(var n 1) (println "n=%d" [n 2.5 "s"])""")
        val first = File(RuntimeEnvironment.getApplication().filesDir, "first.json")
        // The round trip compares the text of two files, so any field dropped or changed on
        // reading shows up as a difference between first and second.
        serializationManager.writeModelObject(first, project)

        val read = serializationManager.readModelObject(first, AppletProject::class)
        val second = File(first.parentFile, "second.json")
        serializationManager.writeModelObject(second, read)

        assertEquals(first.readText(), second.readText())
        // This also checks the object that was read, not only the JSON it writes: the first line
        // of the read project must hold as many form models as the original.
        assertEquals(project.appletModel.lineModels[0].formModels.size, read.appletModel.lineModels[0].formModels.size)
    }

    @Test
    fun whatIsNoFormModelParsesAsNull() {
        val serializationManager = get<SerializationManager>()
        // One input names an mtp type that no form model has, and the other is an unclosed list;
        // both must give null rather than throw.
        assertNull(serializationManager.parseFormModel("{\"mtp\": \"NoSuchModel\"}"))
        assertNull(serializationManager.parseFormModel("(println"))
    }
}
