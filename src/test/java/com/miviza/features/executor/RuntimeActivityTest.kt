/*
 * Runs saved programs through RuntimeActivity as a launched shortcut does, with the project id and
 * applet name in the intent extras. Tests check the console output, the error dialogs, the
 * lifecycle across recreation, the menu's execution controls and the sheet of compile issues.
 * Projects are created with the shared helpers and saved through ProjectManager before the
 * activity starts. Console output arrives asynchronously, so tests poll with waitUntil, and
 * resetApp clears app state after each test.
 */
package com.miviza.features.executor

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.miviza.R
import com.miviza.extension.android.flx.AndroidFunctionSpec
import com.miviza.features.createProject
import com.miviza.features.resetApp
import com.miviza.features.createProgram
import com.miviza.features.editor.logic.FormComponentsManager
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.executor.view.RuntimeActivity
import com.miviza.features.parseForms
import com.miviza.features.projectInfo
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.start
import com.miviza.features.waitUntil
import com.miviza.model.program.CodeModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.ProcedureCodeModel
import com.miviza.model.program.component.MacroComponent
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.project.AppletProject
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.api.extension.get
import org.pritalor.flx.Flx
import org.pritalor.flx.core.macro.MacroSpec
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /**
     * start drives the built controller, and get returns the running activity.
     */
    private fun run(projectId: Long) = start(Robolectric.buildActivity(
        RuntimeActivity::class.java,
        Intent(Intent.ACTION_MAIN).putExtra("key-project-id", projectId).putExtra("key-applet-name", "Greeter")
    )).get()

    @Test
    fun theProgramRunsAndPrintsToTheConsole() {
        createProgram(projectInfo(3001L, "Greeter"), """(println "Hello, %s" "Flx") (print 42)""")

        val console = run(3001L).findViewById<TextView>(R.id.text_view_result_console)

        // println formats "Hello, %s" with "Flx" and ends the line; print adds no newline, so the
        // console ends with "42".
        waitUntil { console.text.toString() == "Hello, Flx\n42" }
    }

    @Test
    fun regexLiteralsKeepTheirPattern() {
        // A regex literal prints as its pattern. Splitting on runs of digits leaves an empty
        // string after "3", and "7" matches \d, so true is printed.
        createProgram(projectInfo(3003L, "Greeter"), """(println "%s" #"abcdef") (println "%s" (split "a1b22c3" #"[0-9]+")) (print (matches "7" #"\d"))""")

        val console = run(3003L).findViewById<TextView>(R.id.text_view_result_console)

        waitUntil { console.text.toString() == "abcdef\n[\"a\" \"b\" \"c\" \"\"]\ntrue" }
    }

    @Test
    fun anUnknownProjectIsReported() {
        // Project 3999 is never created, so the runtime reports it in a dialog.
        run(3999L)

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Project 3999 does not exist.", message.text.toString())
    }

    @Test
    fun afterARecreationCloseStillFinishesTheRuntime() {
        createProgram(projectInfo(3002L, "Greeter"), """(print 1)""")
        // This intent carries no applet name extra.
        val controller = start(Robolectric.buildActivity(
            RuntimeActivity::class.java,
            Intent(Intent.ACTION_MAIN).putExtra("key-project-id", 3002L)
        ))

        controller.recreate()
        // After recreate the fragment is fetched again from the new activity, and its home item
        // still finishes the runtime.
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container)!!
        fragment.onOptionsItemSelected(RoboMenuItem(android.R.id.home))

        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun anHttpGetPickedInTheEditorCallsBackWithTheBody() {
        // Port 0 picks a free port on the loopback address; a backlog of 0 uses the system
        // default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/joke") { exchange ->
            val body = "knock knock".toByteArray()
            // Sends status 200 with the exact body length before writing the body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The finally block stops the server even when an assertion fails.
        try {
            createProject(projectInfo(3003L, "Jokes"))
            val project = get<ProjectManager>().getProject(3003L) as AppletProject
            // The picker's component of GET (url, callback), made into a model as the editor does.
            val component = get<FormComponentsManager>().functionFormComponents
                .single { it.spec == AndroidFunctionSpec.GET && it.argsCount == 2 }
            val picked = get<FormModelFactory>().create(project.context, component) as GenericFunctionModel
            val args = parseForms(""""http://127.0.0.1:${server.address.port}/joke" (proc [r] (print (.value r)))""", project.context)
            // Replaces each argument's value in order with the parsed URL and callback; the copies
            // leave picked unchanged.
            val getForm = picked.copy(argModels = picked.argModels.mapIndexed { i, arg -> arg.copy(valueModel = args[i]) })
            project.appletModel = CodeModel.create(project.context, listOf(LineModel.create(project.context, listOf(getForm))))
            // The project is initialized and saved, so that run can load it by id.
            project.initialize()
            get<ProjectManager>().saveProject(project)

            val console = run(3003L).findViewById<TextView>(R.id.text_view_result_console)

            // The callback prints the response's value, which is the body the server sent.
            waitUntil { console.text.toString() == "knock knock" }
            assertEquals(AndroidFunctionSpec.GET, getForm.spec)
        } finally {
            server.stop(0)
        }
    }

    /**
     * A periodic timer's ticks, driven through the menu's items as a user taps them (a disabled
     * item does nothing); then the runtime is closed.
     */
    @Test
    fun theMenuPausesResumesStopsAndRestartsTheProgramAndClosingEndsIt() {
        // The first line defines and prints "hi". The second starts a periodic timer whose
        // observer prints "tick".
        createProgram(projectInfo(3005L, "Ticker"), """(val greeting "hi") (println greeting)
            (.start (.observerSubscribe (periodicTimerObservable 0 20) (proc [] (println "tick"))))""")
        val controller = Robolectric.buildActivity(
            RuntimeActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("key-project-id", 3005L)
        ).setup()
        val activity = controller.get()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        val console = activity.findViewById<TextView>(R.id.text_view_result_console)
        // Splitting on a word gives one part more than its occurrences; for example, "tick tick"
        // splits into 3 parts, so the count is 2.
        val count = { word: String -> console.text.split(word).size - 1 }
        // Fails the test if the menu reports that it did not perform the item.
        val tap = { itemId: Int -> assertTrue(menu.performIdentifierAction(itemId, 0)) }
        // Idles about 200 ms in ten steps and asserts that no new tick was printed in that time.
        val ticksStay = {
            val ticks = count("tick")
            repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            assertEquals(ticks, count("tick"))
        }

        waitUntil { count("tick") >= 2 }
        tap(R.id.action_pause_execution)
        ticksStay()
        tap(R.id.action_start_execution)
        val resumed = count("tick")
        waitUntil { count("tick") > resumed }
        tap(R.id.action_stop_execution)
        ticksStay()

        // Restart, then start, reruns the program from the beginning, so "hi" is printed twice in
        // all, and no dialog was shown.
        tap(R.id.action_restart_execution)
        tap(R.id.action_start_execution)
        val restarted = count("tick")
        waitUntil { count("tick") > restarted }
        assertEquals(2, count("hi"))
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())

        // Back finishes the activity, and once it is destroyed the Flx VM is stopped.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        assertTrue(Flx.ctx.vm!!.isStopped())
    }

    @Test
    fun theModelIssuesAreNumberedInOneSheet() {
        createProject(projectInfo(3004L, "Broken"))
        val project = get<ProjectManager>().getProject(3004L) as AppletProject
        val context = project.context
        // A val without its value, and an empty block.
        val forms = listOf(
            GenericFunctionModel.create(context, MacroComponent(MacroSpec.VAL, MacroSpec.VAL.signatureSpecs[0])),
            ProcedureCodeModel.create(context, emptyList(), "code")
        )
        project.appletModel = CodeModel.create(context, listOf(LineModel.create(context, forms)))
        project.initialize()
        get<ProjectManager>().saveProject(project)
        run(3004L)
        // Idling lets the issue sheet show; single() requires exactly one shown dialog, and its
        // rows are numbered #01 and #02.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = ShadowDialog.getShownDialogs().single()
        val issues = sheet.findViewById<RecyclerView>(R.id.recycler_view_compilation_issues)
        val indexes = (0 until issues.childCount).map { issues.getChildAt(it).findViewById<TextView>(R.id.text_view_issue_index).text.toString() }
        assertEquals(listOf("#01", "#02"), indexes)
    }
}
