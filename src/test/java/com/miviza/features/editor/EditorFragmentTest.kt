/*
 * Drives the editor end to end under Robolectric. Each test starts MainActivity, saves a program
 * project through ProjectManager and navigates to the editor destination. It then acts through the
 * editor's views, the bottom-sheet dialogs, the toolbar menu items or actions dispatched to the
 * view model, and checks both the project's model and the rendered views. Work on the main looper
 * is flushed with idle, while work off the main thread is awaited by polling with waitFor. A
 * project must be saved before openProject runs, and reset destroys the activity before
 * AppTests.reset clears the app.
 */
package com.miviza.features.editor

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.miviza.R
import com.miviza.api.project.ProjectInfo
import com.miviza.app.AppTests
import com.miviza.app.logic.UserInfoManager
import com.miviza.app.view.MainActivity
import com.miviza.features.createProgram
import com.miviza.features.editor.logic.FormComponentsManager
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.parser.FormModelParser
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.widget.AddFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.features.editor.widget.form.BooleanFormView
import com.miviza.features.editor.widget.form.CodeFormView
import com.miviza.features.editor.widget.form.ColorFormView
import com.miviza.features.editor.widget.form.IfFormView
import com.miviza.features.editor.widget.form.IntFormView
import com.miviza.features.editor.widget.form.StringFormView
import com.miviza.features.editor.widget.form.SymbolFormView
import com.miviza.features.parseForms
import com.miviza.features.projectInfo
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.BooleanModel
import com.miviza.model.program.CodeModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.ElementModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.IntModel
import com.miviza.model.program.MapModel
import com.miviza.model.program.StringModel
import com.miviza.model.program.action.AddForm
import com.miviza.model.program.component.CodeComponent
import com.miviza.model.program.component.FunctionComponent
import com.miviza.model.program.function.GenericFunctionModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.flx.core.function.FunctionSpec
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The editor's jobs through the app: a new program project is opened in MainActivity's editor
 * screen, as the projects screen opens it, and edited through the editor's own views and sheets.
 */
@RunWith(RobolectricTestRunner::class)
class EditorFragmentTest {

    /**
     * Kept so that reset can move the activity through pause, stop and destroy.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Its active project is the one the editor shows, so firstLine and the other reads see the
     * editor's live model.
     */
    private lateinit var projectManager: ProjectManager
    /**
     * Replaced by each openProject, so a test that opens a second project reads that project's
     * editor.
     */
    private lateinit var fragment: EditorFragment

    /**
     * Runs every task queued on Robolectric's paused main looper; it is needed after each click or
     * dispatch before views or the model are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for the work the app does off the main thread (the store, the search). */
    private fun waitFor(condition: () -> Boolean) {
        // Polls for at most 20 seconds, idling the main looper before each check so that results
        // posted back from background threads are delivered; the 10 ms sleep gives those threads
        // time to run.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        // Reached only when the condition never held before the deadline.
        throw AssertionError("timed out")
    }

    /**
     * A depth-first, pre-order list that starts with the view itself; a view that is not a
     * ViewGroup yields only itself.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList()

    /**
     * Filters by type over descendants, so the receiver itself is included when it matches.
     */
    private inline fun <reified T : View> View.all(): List<T> = descendants().filterIsInstance<T>()

    private fun editor(): View = fragment.requireView()

    /**
     * Takes the most recently shown dialog, which is where the editor's sheets open, and returns
     * its decor view; the cast and the !! throw if no dialog has been shown or it has no window.
     */
    private fun sheet(): View = ShadowDialog.getLatestDialog().let { (it as Dialog).window!!.decorView }

    /** The forms of the program's first line. */
    private fun firstLine(): List<FormModel<*>> = projectManager.activeProject.appletModel[0].formModels

    /**
     * Uses the current form count as the insertion index, so the form is appended to the end of
     * the first line; idle lets the editor apply and render the action.
     */
    private fun addToFirstLine(formModel: FormModel<*>) {
        val line = projectManager.activeProject.appletModel[0]
        fragment.viewModel.dispatch(AddForm(line.uid, line.formModels.size, formModel))
        idle()
    }

    /**
     * The item comes from the fragment's own toolbar menu; tests read its enabled state or pass it
     * to onOptionsItemSelected.
     */
    private fun menu(itemId: Int) = fragment.binding.toolbar.menu.findItem(itemId)

    @Before
    fun openEditor() {
        val userInfoManager = AppTests.get<UserInfoManager>()
        // The EULA is accepted only after the stored user info has loaded.
        AppTests.idleUntil { userInfoManager.userInfoObservable.value != null }
        userInfoManager.acceptEula()
        // setup takes the activity through create, start and resume, until it is visible.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        projectManager = AppTests.get()
        // createProject completes off the main thread, so waitFor holds until project 7 exists
        // before the editor opens it.
        projectManager.createProject(ProjectInfo.create(7L).copy(name = "Test"))
        waitFor { projectManager.hasProject(7L) }
        openProject(7L)
    }

    private fun openProject(uid: Long) {
        val activity = main.get()
        // Navigates as the projects screen does, passing the project id under the "key-project-id"
        // argument.
        activity.navController.navigate(R.id.nav_editor, bundleOf("key-project-id" to uid))
        idle()
        // The editor is the primary navigation fragment of the host in fragment_container; the
        // cast throws if another destination is shown.
        fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .childFragmentManager.primaryNavigationFragment as EditorFragment
    }

    /**
     * The activity is destroyed, so that no later test (of the app's night mode) recreates it
     * with its editor after this test's project is gone.
     */
    @After
    fun reset() {
        // The activity is taken down to destroyed before app state is cleared.
        main.pause().stop().destroy()
        AppTests.reset()
    }

    @Test
    fun opensTheProgramOfTheProject() {
        // The title is the project name given in openEditor.
        assertEquals("Test", fragment.binding.toolbar.title)
        val lines = editor().findViewById<RecyclerView>(R.id.recycler_view_lines)
        // The program's one line, then the row that adds lines.
        assertEquals(2, lines.adapter!!.itemCount)
        assertEquals(1, editor().all<AddFormButton>().size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun showsTheFormsOfASavedProgram() {
        // Saves project 8 with three lines. openProject then replaces fragment, so editor() shows
        // this program.
        createProgram(projectInfo(8L, "Lines"), "(val x (+ 1 (* 2 3)))", "(if-else (> x 5) (println 1) (println 2))", "(println (str x))")
        openProject(8L)

        val texts = AppTests.visibleTexts(editor())
        // Passing the list as the message shows every visible text if one is missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("val", "x", "+", "1", "*", "2", "3", ">", "5", "println", "str")))
    }

    @Test
    fun addsTheFormPickedInTheSearchPicker() {
        // Clicking the add button opens the search picker sheet.
        editor().all<AddFormButton>().single().findViewById<View>(R.id.add_button).performClick()
        // The picker first lists the components offered without a keyword.
        waitFor { sheet().all<BooleanFormView>().isNotEmpty() }

        // With the keyword "42" the picker offers an int form, and clicking the first one adds it
        // with that value.
        sheet().findViewById<EditText>(R.id.text_component_keyword).setText("42")
        waitFor { sheet().all<IntFormView>().isNotEmpty() }
        sheet().all<IntFormView>().first().performClick()
        idle()

        assertEquals(42, (firstLine().single() as IntModel).value)
        assertEquals(1, editor().all<IntFormView>().size)
    }

    @Test
    fun editsValuesWithTheirEditors() {
        // Each model takes a fresh uid from nextUid. The order puts the Int at index 0, the String
        // at 1 and the Boolean at 2, and the checks below rely on those indexes.
        addToFirstLine(IntModel(projectManager.activeProjectContext.nextUid, 42))
        addToFirstLine(StringModel(projectManager.activeProjectContext.nextUid, "a"))
        addToFirstLine(BooleanModel(projectManager.activeProjectContext.nextUid, true))

        // A number: text that is not an Int keeps the commit button disabled and commits nothing.
        editor().all<IntFormView>().single().performClick()
        idle()
        val value = sheet().findViewById<EditText>(R.id.edit_text_value)
        val commit = sheet().findViewById<View>(R.id.button_commit_edit)
        assertEquals("42", value.text.toString())
        // "4.5" does not parse as an Int, so the button stays disabled and the click leaves 42 in
        // place.
        value.setText("4.5")
        assertFalse(commit.isEnabled)
        commit.performClick()
        assertEquals(42, (firstLine()[0] as IntModel).value)
        value.setText("7")
        commit.performClick()
        idle()
        assertEquals(7, (firstLine()[0] as IntModel).value)

        // A string.
        editor().all<StringFormView>().single().performClick()
        idle()
        sheet().findViewById<EditText>(R.id.edit_text_value).setText("b c")
        sheet().findViewById<View>(R.id.button_commit_edit).performClick()
        idle()
        assertEquals("b c", (firstLine()[1] as StringModel).value)

        // A boolean: the chip commits.
        editor().all<BooleanFormView>().single().performClick()
        idle()
        sheet().findViewById<View>(R.id.chip_false).performClick()
        idle()
        assertEquals(false, (firstLine()[2] as BooleanModel).value)
    }

    @Test
    fun aColorValueEditedInItsEditorIsPrintedByTheRun() {
        val println = parseForms("(println 1)", projectManager.activeProjectContext).single() as FunctionModel
        // Sets println's argument to a color whose alpha, red, green and blue are 255, 255, 128
        // and 0, as the slider check below expects.
        println.argModels[0].valueModel = ColorModel.create(projectManager.activeProjectContext, 0xFFFF8000.toInt())
        addToFirstLine(println)

        editor().all<ColorFormView>().single().performClick()
        idle()
        // The sliders open at the color, so that moving one changes its channel only.
        val sliders = listOf(R.id.seek_bar_alpha, R.id.seek_bar_red, R.id.seek_bar_green, R.id.seek_bar_blue)
        assertEquals(listOf(255, 255, 128, 0), sliders.map { sheet().findViewById<SeekBar>(it).progress })
        // Red 0, green 128 and blue 255, with alpha kept at 255, make 0xFF0080FF, which the select
        // button commits.
        for ((id, value) in listOf(R.id.edit_text_red to "0", R.id.edit_text_green to "128", R.id.edit_text_blue to "255")) {
            sheet().findViewById<EditText>(id).setText(value)
        }
        sheet().findViewById<View>(R.id.button_select_color).performClick()
        idle()
        assertEquals(0xFF0080FF.toInt(), ((firstLine().single() as FunctionModel).argModels[0].valueModel as ColorModel).color)

        // The run happens off the main thread, so the console sheet is polled until the printed
        // color "#FF0080FF" appears as its first line.
        fragment.onOptionsItemSelected(menu(R.id.action_run))
        // The console shows the printed line, then the program's value.
        waitFor { sheet().findViewById<TextView>(R.id.text_view_result_console)?.text.toString().startsWith("#FF0080FF\n") }
    }

    /** A finger's tap at the middle of the view, as the window hands it on. */
    private fun tap(view: View) {
        // Window coordinates of the view's center. The down and up events are dispatched at the
        // root, so the touch travels through the view hierarchy as a real tap would, unlike
        // performClick.
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The down time and event time are 0, and the meta state is empty.
            val event = MotionEvent.obtain(0, 0, action, location[0] + view.width / 2f, location[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
        }
        idle()
    }

    @Test
    fun theBrowsePickerScrollsToItsLastRowAndATapOnARowsFormPicksIt() {
        editor().all<AddFormButton>().single().findViewById<View>(R.id.add_button).performClick()
        // The browse button becomes available only once the picker sheet has loaded.
        waitFor { sheet().findViewById<View>(R.id.button_browse_components) != null }
        sheet().findViewById<View>(R.id.button_browse_components).performClick()
        idle()
        val rows = sheet().findViewById<RecyclerView>(R.id.recycler_view_components)
        val symbols = AppTests.get<FormComponentsManager>().functionFormComponents.map { it.spec.symbol }

        // Each row is bound on the way down, those of the entries without a description too.
        for (position in symbols.indices) {
            rows.scrollToPosition(position)
            idle()
        }
        // The last row is laid out only if binding every earlier row succeeded.
        assertTrue(rows.findViewHolderForAdapterPosition(symbols.lastIndex) != null)

        // The row of the function component with the symbol "Color.new".
        val colorNew = symbols.indexOf("Color.new")
        rows.scrollToPosition(colorNew)
        idle()
        // The tap goes to the row's form container, not to the row itself.
        tap(rows.findViewHolderForAdapterPosition(colorNew)!!.itemView.findViewById(R.id.frame_layout_form_view_container))

        assertEquals("Color.new", (firstLine().single() as GenericFunctionModel).spec.symbol)
        // Picking a form also closes the picker's dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun undoesAndRedoesEdits() {
        // Undo starts disabled on a fresh project. After one AddForm it is enabled, and redo stays
        // disabled until an undo.
        assertFalse(menu(R.id.action_undo).isEnabled)
        addToFirstLine(IntModel(projectManager.activeProjectContext.nextUid, 1))
        assertTrue(menu(R.id.action_undo).isEnabled)
        assertFalse(menu(R.id.action_redo).isEnabled)

        // Undo removes the form from the model and from the editor's views; redo restores it with
        // its value.
        fragment.onOptionsItemSelected(menu(R.id.action_undo))
        idle()
        assertEquals(0, firstLine().size)
        assertEquals(0, editor().all<IntFormView>().size)
        assertTrue(menu(R.id.action_redo).isEnabled)

        fragment.onOptionsItemSelected(menu(R.id.action_redo))
        idle()
        assertEquals(1, (firstLine().single() as IntModel).value)
        assertEquals(1, editor().all<IntFormView>().size)
    }

    @Test
    fun deletingAMapValueClearsItsOwnSlot() {
        // The observer ignores all results and errors, because only parse's return value is used.
        val observer = object : ParserObserver {
            override fun onNext(parsingResult: Any) {}
            override fun onError(error: ParserError) {}
        }
        val parser = FormModelParser(projectManager.activeProjectContext, AppTests.get(), observer)
        // The map parses into four element slots in order: :a, 1, :b, 2.
        addToFirstLine(parser.parse(ParsingContext(), "{:a 1 :b 2}").single())

        // Picks the view of the value 2, which is in the fourth slot.
        editor().all<IntFormView>().single { it.model.value == 2 }.performClick()
        idle()
        sheet().findViewById<View>(R.id.button_delete_form).performClick()
        idle()

        // Deleting empties the slot (null) instead of removing it, so the map keeps four slots and
        // only the last one is null.
        val slots = (firstLine().single() as MapModel).elementModels.map { (it as ElementModel).valueModel }
        assertEquals(listOf(true, true, true, false), slots.map { it != null })
    }

    @Test
    fun validationMarksEachErrorOnce() {
        val greaterThan = FunctionSpec.GREATER_THAN
        val factory = AppTests.get<FormModelFactory>()
        // A greater-than function made from its first signature without any arguments, so it has a
        // missing required argument.
        addToFirstLine(factory.create(projectManager.activeProjectContext, FunctionComponent(greaterThan, greaterThan.signatureSpecs[0])))

        fragment.onOptionsItemSelected(menu(R.id.action_validate))
        idle()
        // distinct collapses repeated labels, so an error that is marked on several views counts
        // once.
        fun labels() = editor().all<FormViewIndicator>().map { it.labelTextView.text.toString() }.distinct()
        // The required number is missing; its error is listed on the function, and the line shows
        // its number instead of its handle.
        assertEquals(listOf("#01"), labels())
        assertEquals(View.VISIBLE, editor().findViewById<TextView>(R.id.text_view_line_number).visibility)

        // In validation mode each edit validates again.
        addToFirstLine(IntModel(projectManager.activeProjectContext.nextUid, 1))
        assertEquals(listOf("#01"), labels())
    }

    /**
     * The !! throws if the row at that position is not laid out.
     */
    private fun lineRow(position: Int): View =
        editor().findViewById<RecyclerView>(R.id.recycler_view_lines).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Clicks the first text view in the latest sheet whose text matches, such as an action's
     * label.
     */
    private fun clickAction(text: String) =
        sheet().all<TextView>().first { it.text.toString() == text }.performClick()

    @Test
    fun aCopiedLineIsNoFormToPaste() {
        // Clicking a line's handle opens that line's action sheet.
        lineRow(0).findViewById<View>(R.id.image_view_line_handle).performClick()
        idle()
        clickAction("Copy line")
        idle()

        // A long press on the add button pastes a copied form; with a line copied it opens the
        // parse picker instead.
        editor().all<AddFormButton>().single().findViewById<View>(R.id.add_button).performLongClick()
        idle()
        // The text is parsed and committed as a + function, not pasted as the copied line.
        sheet().findViewById<EditText>(R.id.edit_text_form).setText("(+ 1 2)")
        sheet().findViewById<View>(R.id.button_commit_edit).performClick()
        idle()

        assertEquals("+", (firstLine().single() as GenericFunctionModel).spec.symbol)
    }

    @Test
    fun pastingAnImageWhileTheClipboardHoldsTextAddsNothing() {
        // The clipboard comes from the activity's system service.
        val clipboard = main.get().getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "not an image"))

        // The callback must never run, because the clip holds text; if it were called, the test
        // would fail.
        fragment.doImportImageFromClipboard { throw AssertionError("no image was pasted") }
        idle()

        assertTrue(projectManager.activeProject.imageFileModels.isEmpty())
    }

    @Test
    fun aCopiedLinePastedAsANewLineGoesAfterTheLast() {
        // Four lines B, A, A, B. Row 4 is the row that adds lines after them.
        createProgram(projectInfo(9L, "Letters"), "\"B\"", "\"A\"", "\"A\"", "\"B\"")
        openProject(9L)

        // Copies the second line, "A". A long press on the add-line row pastes it as a new line
        // appended after the last one, which gives B, A, A, B, A.
        lineRow(1).findViewById<View>(R.id.image_view_line_handle).performClick()
        idle()
        clickAction("Copy line")
        idle()
        lineRow(4).findViewById<View>(R.id.add_button).performLongClick()
        idle()

        val lines = projectManager.activeProject.appletModel.lineModels.map { (it.formModels.single() as StringModel).value }
        assertEquals(listOf("B", "A", "A", "B", "A"), lines)
    }

    @Test
    fun opensANestedBlockAndGoesBack() {
        val factory = AppTests.get<FormModelFactory>()
        // A code form named "block" with no lines.
        addToFirstLine(factory.create(projectManager.activeProjectContext, CodeComponent("block")))
        fun navigation() = editor().findViewById<View>(R.id.program_navigation_bar).all<TextView>().map { it.text.toString() }

        // Clicking the block's name opens it. The navigation bar then lists "block", the editor's
        // model becomes that CodeModel, and no code form is shown because the block is empty.
        editor().findViewById<View>(R.id.text_view_code_name).performClick()
        idle()
        assertEquals(listOf("block"), navigation())
        assertEquals("block", (fragment.viewModel.editorModelObservable.get() as CodeModel).name)
        assertEquals(0, editor().all<CodeFormView>().size)

        // onBackPressed returns true when it handles the back press by leaving the block, and then
        // the outer program with its code form is shown again.
        assertTrue(fragment.onBackPressed())
        idle()
        assertEquals(emptyList<String>(), navigation())
        assertEquals(1, editor().all<CodeFormView>().size)
    }

    @Test
    fun opensAProgramWithAnIfWithoutElse() {
        // "(if c x)" has a condition and a branch but no else.
        createProgram(projectInfo(8L, "Branch"), "(if c x)")
        main.get().navController.navigate(R.id.nav_editor, bundleOf("key-project-id" to 8L))
        idle()
        fragment = main.get().supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .childFragmentManager.primaryNavigationFragment as EditorFragment

        val ifView = editor().all<IfFormView>().single()
        // The if view holds exactly the condition and branch symbols, in that order.
        assertEquals(listOf("c", "x"), ifView.all<SymbolFormView>().map { it.model.name })
    }
}
