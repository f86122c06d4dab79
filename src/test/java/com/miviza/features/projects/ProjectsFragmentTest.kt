/*
 * Drives ProjectsFragment inside the MainActivity that startMain starts, reaching it as the
 * primary navigation fragment of the NavHostFragment in fragment_container. Clicks use
 * performClick, then idle the main looper so posted work runs and dialogs appear; sheets and
 * dialogs are then taken from ShadowDialog.getLatestDialog. State is set up through createProject
 * and checked through ProjectManager, the list adapter or the fragment's view model, with
 * waitUntil covering updates that land later. Refusals are read as the message text of the last
 * dialog shown.
 */
package com.miviza.features.projects

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.miviza.R
import com.miviza.features.resetApp
import com.miviza.api.project.ProjectInfo
import com.miviza.app.Configuration
import com.miviza.app.view.MainActivity
import com.miviza.features.createProject
import com.miviza.features.executor.view.RuntimeActivity
import com.miviza.features.projectInfo
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.projects.model.ProjectTemplateSpec
import com.miviza.features.projects.view.ProjectActionsBottomSheet
import com.miviza.features.projects.view.ProjectsFragment
import com.miviza.features.start
import com.miviza.features.startMain
import com.miviza.features.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.extension.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * The projects screen as the app starts it: MainActivity's first destination. Nothing is
 * purchased here, so the purchase gates answer "not purchased".
 */
@RunWith(RobolectricTestRunner::class)
class ProjectsFragmentTest {

    private val projectManager: ProjectManager get() = get()

    @After
    fun tearDown() = resetApp()

    private fun projectsFragment(): ProjectsFragment {
        val activity = startMain()
        // The fragment is looked up through the nav host, not created on its own, so it runs with
        // the activity's navigation.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ProjectsFragment
    }

    private fun ProjectsFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        // Idling runs what the click posted to the main looper, such as showing a sheet or dialog,
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ProjectsFragment.shownMessage(): String {
        // Reads android.R.id.message from the latest dialog, so the last dialog shown must have
        // that standard message view.
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun aProjectMadeInTheNewProjectSheetIsListed() {
        val fragment = projectsFragment()
        fragment.click(R.id.fab_add_project)
        // The add button is clicked first, then the new-project choice it leads to.
        fragment.click(R.id.fab_new_project)

        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edit_text_project_name).setText("Garden")
        // No idle here: waitUntil below polls the adapter until the new project shows up.
        sheet.findViewById<View>(R.id.button_create_project).performClick()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.projects_recycler_view)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Garden"), projectManager.getOrderedProjectList(ProjectInfo.sortMode).map { it.name })
    }

    @Test
    fun aTapOnAProjectsNameOpensTheEditor() {
        createProject(projectInfo(4301L, "Kite"))
        val fragment = projectsFragment()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.projects_recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val name = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.name_text_view)
        assertEquals("Kite", name.text.toString())

        // The tap goes to the window at the name's centre, in window coordinates, so it reaches
        // whatever view is on top there.
        val location = IntArray(2).also { name.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share time 0 and meta state 0. Only the action changes between the two
            // events.
            val event = MotionEvent.obtain(0, 0, action, location[0] + name.width / 2f, location[1] + name.height / 2f, 0)
            fragment.requireActivity().window.decorView.dispatchTouchEvent(event)
        }

        val navController = (fragment.requireActivity() as MainActivity).navController
        // The editor must become the current destination of MainActivity's navController.
        waitUntil { navController.currentDestination?.id == R.id.nav_editor }
    }

    @Test
    fun aProjectMadeFromATemplateRunsItsProgram() {
        val fragment = projectsFragment()
        fragment.click(R.id.fab_add_project)
        fragment.click(R.id.fab_new_project)

        val sheet = ShadowDialog.getLatestDialog()
        // The template is chosen by the HELLO_WORLD ordinal as its spinner position. Idling lets
        // the selection take effect before create is clicked.
        sheet.findViewById<Spinner>(R.id.spinner_project_template).setSelection(ProjectTemplateSpec.HELLO_WORLD.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.button_create_project).performClick()

        waitUntil { projectManager.getOrderedProjectList(ProjectInfo.sortMode).size == 1 }
        val info = projectManager.getOrderedProjectList(ProjectInfo.sortMode).single()
        assertEquals("Hello World", info.name)
        // RuntimeActivity is started with the new project's uid and name under the extras
        // key-project-id and key-applet-name.
        val runtime = start(Robolectric.buildActivity(
            RuntimeActivity::class.java,
            Intent(Intent.ACTION_MAIN).putExtra("key-project-id", info.uid).putExtra("key-applet-name", info.name)
        )).get()
        val console = runtime.findViewById<TextView>(R.id.text_view_result_console)
        // The console must hold exactly the program's output line with its trailing newline.
        waitUntil { console.text.toString() == "Hello World\n" }
    }

    @Test
    fun importWithoutThePurchaseIsRefused() {
        val fragment = projectsFragment()
        fragment.click(R.id.fab_add_project)
        fragment.click(R.id.fab_import_project)

        assertEquals(fragment.getString(R.string.text_project_import_feature_disabled), fragment.shownMessage())
    }

    @Test
    fun exportAndAppletShortcutsWithoutThePurchaseAreRefused() {
        val info = projectInfo(4001L, "Lamp")
        createProject(info)
        val fragment = projectsFragment()
        // The callback does nothing on dismissal; the sheet only needs one to be built.
        val callback = object : BottomSheetCallback {
            override fun onDismissed() {}
        }

        for ((action, text) in listOf(
            R.string.action_export_project to R.string.text_project_export_feature_disabled,
            R.string.action_add_applet_widget to R.string.text_applet_widget_feature_disabled
        )) {
            // A new sheet is shown for each pair. Its action is found by its label among the
            // sheet's touchable views, then the refusal text is compared.
            ProjectActionsBottomSheet(fragment, info, callback).show()
            val sheet = ShadowDialog.getLatestDialog()
            val actions = sheet.findViewById<View>(android.R.id.content).touchables
            actions.first { (it as? TextView)?.text == fragment.getString(action) }.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(fragment.getString(text), fragment.shownMessage())
        }
    }

    @Test
    fun newProjectsStopAtTheProjectLimit() {
        // Fills exactly up to maxProjectsCount with uids 4101, 4102 and so on, so the next new
        // project would be the first past the limit.
        for (uid in 1..Configuration.maxProjectsCount) {
            createProject(projectInfo(4100L + uid, "Project $uid"))
        }
        val fragment = projectsFragment()
        fragment.click(R.id.fab_add_project)
        fragment.click(R.id.fab_new_project)

        assertEquals(fragment.getString(R.string.text_project_count_limited), fragment.shownMessage())
    }

    @Test
    fun theChosenSortHoldsWhenTheListChanges() {
        createProject(projectInfo(4201L, "Bell"))
        createProject(projectInfo(4202L, "Anchor"))
        val fragment = projectsFragment()
        // Alphabetical sort is chosen through the menu handler before the third project exists.
        // That project must still land in sorted order.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.action_sort_alpha))

        createProject(projectInfo(4203L, "Compass"))

        waitUntil { fragment.viewModel.projectInfos.get().size == 3 }
        assertEquals(listOf("Anchor", "Bell", "Compass"), fragment.viewModel.projectInfos.get().map { it.name })
    }
}
