package com.miviza.features

import android.app.Activity
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.miviza.api.project.ProjectInfo
import com.miviza.app.AppTests
import com.miviza.app.logic.UserInfoManager
import com.miviza.app.view.MainActivity
import com.miviza.features.database.FlxDatabase
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.parser.FormModelParser
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.repository.logic.CodeSnippetParserObserver
import com.miviza.model.program.CodeModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.project.AppletProject
import com.miviza.model.program.project.ProjectContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.pritalor.api.extension.get
import org.pritalor.flx.core.parser.ParsingContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Waits, running the main looper's tasks, until [condition] holds; fails after 30 seconds.
 */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

private val controllers = mutableListOf<ActivityController<*>>()

/**
 * Sets the activity up; [resetApp] destroys it after the test, so that no activity of an
 * ended test is left for a later night-mode change to recreate.
 */
fun <T : Activity> start(controller: ActivityController<T>): ActivityController<T> =
    controller.setup().also { controllers += it }

/**
 * MainActivity of a user who has accepted the EULA, as AppTests.startMain gives it.
 */
fun startMain(): MainActivity {
    val userInfoManager = get<UserInfoManager>()
    waitUntil { userInfoManager.userInfoObservable.value != null }
    userInfoManager.acceptEula()
    return start(Robolectric.buildActivity(MainActivity::class.java)).get()
}

/**
 * Ends the test's app: its activities, then (once the database's first opening, which the app's
 * start begins in the background, has ended: closing it meanwhile deadlocks Room) Koin and the
 * database, with AppTests.reset.
 */
fun resetApp() {
    controllers.forEach { it.pause().stop().destroy() }
    controllers.clear()
    onBackground { get<FlxDatabase>().openHelper.writableDatabase }
    AppTests.reset()
}

/**
 * Runs [block] off the main thread, as Room's queries must.
 */
fun <T> onBackground(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

/**
 * A project info with a fixed uid, far from the clock's, so imports never take it.
 */
fun projectInfo(uid: Long, name: String): ProjectInfo = ProjectInfo.create(uid).copy(name = name)

/**
 * Creates the project and waits until the store's list holds it.
 */
fun createProject(info: ProjectInfo) {
    val projectManager = get<ProjectManager>()
    projectManager.createProject(info)
    waitUntil { projectManager.hasProject(info.uid) }
}

/**
 * The editor's form models of the Flx [source], made in [context].
 */
fun parseForms(source: String, context: ProjectContext): List<FormModel<*>> =
    FormModelParser(context, get<FormModelFactory>(), CodeSnippetParserObserver()).parse(ParsingContext(), source)

/**
 * Creates the project with the program of a line for each Flx source of [lines], saved.
 */
fun createProgram(info: ProjectInfo, vararg lines: String): AppletProject {
    createProject(info)
    val projectManager = get<ProjectManager>()
    val project = projectManager.getProject(info.uid) as AppletProject
    project.appletModel = CodeModel.create(project.context, lines.map { LineModel.create(project.context, parseForms(it, project.context)) })
    project.initialize()
    projectManager.saveProject(project)
    return project
}

/**
 * Undoes JsonMigratorV11: the short keys get their long names (all but name, which stands for
 * more than function-name), and a line's modifiers become the three flags. [isLine] tells that
 * [element] is a line, or a list of them.
 */
fun toVersion10(element: JsonElement, isLine: Boolean = false): JsonElement {
    val names = mapOf(
        "ids" to "is-declaration-symbol", "rsi" to "referred-symbol-id", "fid" to "function-id", "mod" to "modifiers",
        "sid" to "signature-index", "mac" to "is-macro", "qtd" to "quoted", "elems" to "elements",
        "vmt" to "value-model-type", "idx" to "index", "lns" to "lines", "val" to "value",
        "vmd" to "value-model", "args" to "arg-models", "mtp" to "model-type"
    )
    return when {
        element.isJsonArray -> JsonArray().apply { element.asJsonArray.forEach { add(toVersion10(it, isLine)) } }
        element.isJsonObject -> JsonObject().apply {
            for ((key, value) in element.asJsonObject.entrySet()) {
                when {
                    isLine && key == "mod" -> {}
                    isLine && key == "frs" -> add("forms", toVersion10(value))
                    else -> add(names[key] ?: key, toVersion10(value, key == "lns"))
                }
            }
            if (isLine) {
                listOf("is-copyable", "is-movable", "is-removable").forEach { add(it, JsonPrimitive(true)) }
            }
        }
        else -> element
    }
}
