package com.miviza.features.executor

import android.content.Intent
import android.widget.TextView
import com.miviza.R
import com.miviza.features.resetApp
import com.miviza.features.createProgram
import com.miviza.features.executor.view.RuntimeActivity
import com.miviza.features.projectInfo
import com.miviza.features.start
import com.miviza.features.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * A program run as a pinned shortcut runs it: RuntimeActivity, ProgramScreenFragment,
 * ExecutorViewModel and ExecutionManager.
 */
@RunWith(RobolectricTestRunner::class)
class RuntimeActivityTest {

    @After
    fun tearDown() = resetApp()

    private fun run(projectId: Long) = start(Robolectric.buildActivity(
        RuntimeActivity::class.java,
        Intent(Intent.ACTION_MAIN).putExtra("key-project-id", projectId).putExtra("key-applet-name", "Greeter")
    )).get()

    @Test
    fun theProgramRunsAndPrintsToTheConsole() {
        createProgram(projectInfo(3001L, "Greeter"), """(println "Hello, %s" "Flx") (print 42)""")

        val console = run(3001L).findViewById<TextView>(R.id.text_view_result_console)

        waitUntil { console.text.toString() == "Hello, Flx\n42" }
    }

    @Test
    fun regexLiteralsKeepTheirPattern() {
        createProgram(projectInfo(3003L, "Greeter"), """(println "%s" #"abcdef") (println "%s" (split "a1b22c3" #"[0-9]+")) (print (matches "7" #"\d"))""")

        val console = run(3003L).findViewById<TextView>(R.id.text_view_result_console)

        waitUntil { console.text.toString() == "abcdef\n[\"a\" \"b\" \"c\" \"\"]\ntrue" }
    }

    @Test
    fun anUnknownProjectIsReported() {
        run(3999L)

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Project 3999 does not exist.", message.text.toString())
    }

    @Test
    fun afterARecreationCloseStillFinishesTheRuntime() {
        createProgram(projectInfo(3002L, "Greeter"), """(print 1)""")
        val controller = start(Robolectric.buildActivity(
            RuntimeActivity::class.java,
            Intent(Intent.ACTION_MAIN).putExtra("key-project-id", 3002L)
        ))

        controller.recreate()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container)!!
        fragment.onOptionsItemSelected(RoboMenuItem(android.R.id.home))

        assertTrue(controller.get().isFinishing)
    }
}
