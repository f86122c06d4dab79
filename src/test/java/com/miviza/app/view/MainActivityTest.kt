/*
 * Drives MainActivity and StartActivity with the real app through first-start EULA acceptance,
 * declining, skipping, the EULA screen, the drawer, the editor, and activity results sent to a
 * program. firstStart builds MainActivity, waits for it to start StartActivity for a result, then
 * builds StartActivity from that same intent. returnToMain then hands StartActivity's result code
 * and intent back to MainActivity. After each click the tests idle the main looper, because
 * background work and navigation finish later.
 */
package com.miviza.app.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.navigation.NavigationView
import com.miviza.R
import com.miviza.app.AppTests
import com.miviza.app.AppTests.get
import com.miviza.app.AppTests.idleUntil
import com.miviza.app.AppTests.open
import com.miviza.app.databinding.ProjectInfoCardViewBinding
import com.miviza.app.logic.UserInfoManager
import com.miviza.api.project.ProjectInfo
import com.miviza.features.about.view.AboutFragment
import com.miviza.features.database.FlxDatabase
import com.miviza.features.eula.view.EulaFragment
import com.miviza.features.executor.logic.ExecutionManager
import com.miviza.features.executor.model.ExecutorViewModel
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.projects.view.ProjectsFragment
import com.miviza.features.repl.view.ReplFragment
import com.miviza.features.repository.view.RepositoryFragment
import com.miviza.features.settings.view.SettingsFragment
import com.miviza.features.start.view.StartActivity
import com.miviza.features.store.view.StoreFragment
import com.miviza.features.userguide.view.UserGuideFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.flx.Forms
import org.pritalor.flx.core.Symbol
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = AppTests.reset()

    /**
     * These three are set only by firstStart; tests that use AppTests.startMain leave start and
     * startIntent unset.
     */
    private lateinit var main: MainActivity
    private lateinit var start: StartActivity
    private lateinit var startIntent: Intent

    /**
     * A first start: MainActivity starts the start pages once the user info has loaded.
     */
    private fun firstStart() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The request for the start pages comes only after the user info loads in the background,
        // so the looper is run until it appears.
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        // Reading nextStartedActivityForResult consumes the request, and its intent is kept for
        // returnToMain.
        startIntent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(StartActivity::class.java.name, startIntent.component!!.className)
        // StartActivity is built from MainActivity's own intent, so it sees the same extras.
        start = Robolectric.buildActivity(StartActivity::class.java, startIntent).setup().get()
        // A condition of false runs the whole wait of about two seconds, giving the pages' pending
        // work time to settle.
        idleUntil { false }
    }

    private fun click(view: View) {
        // Click handlers may post work, so every click is followed by a full idle.
        view.performClick()
        idleUntil { false }
    }

    /**
     * receiveResult delivers the result to MainActivity as if StartActivity had finished, with the
     * same request intent.
     */
    private fun returnToMain() =
        shadowOf(main).receiveResult(startIntent, shadowOf(start).resultCode, shadowOf(start).resultIntent)

    @Test
    fun startPagesAcceptTheEulaAndOpenTheUserGuide() {
        firstStart()
        // On the first page the negative button is hidden; one positive click moves to a page
        // where it reads Decline, and a second accepts.
        assertEquals(View.INVISIBLE, start.negativeButton.visibility)
        click(start.positiveButton)
        assertEquals(main.getString(R.string.action_decline), start.negativeButton.text)
        click(start.positiveButton)

        assertTrue(get<UserInfoManager>().isEulaAccepted)
        val userInfoDao = get<FlxDatabase>().userInfoDao()
        // The manager's flag changes at once, but the database write finishes later, so the DAO is
        // polled until it shows the acceptance.
        idleUntil { runBlocking { userInfoDao.getUserInfo().eulaAccepted } }
        assertTrue(runBlocking { userInfoDao.getUserInfo().eulaAccepted })

        // On the last page the positive button reads Okay, and clicking it finishes StartActivity.
        assertEquals(main.getString(R.string.action_okay), start.positiveButton.text)
        click(start.positiveButton)
        assertTrue(start.isFinishing)
        returnToMain()
        idleUntil { main.navController.currentDestination?.id == R.id.nav_user_guide }
        assertEquals(R.id.nav_user_guide, main.navController.currentDestination?.id)
        assertFalse(main.isFinishing)
    }

    @Test
    fun decliningTheEulaClosesTheApp() {
        firstStart()
        click(start.positiveButton)
        click(start.negativeButton)

        // Declining sets RESULT_CANCELED, and MainActivity finishes once that result reaches it.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(start).resultCode)
        returnToMain()
        assertTrue(main.isFinishing)
        assertFalse(get<UserInfoManager>().isEulaAccepted)
    }

    @Test
    fun skippingPastTheEulaClosesTheAppToo() {
        firstStart()
        // Jumping straight to page 2 leaves the EULA unaccepted; the negative button then gives
        // RESULT_OK, and MainActivity still finishes.
        start.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager_fragments).currentItem = 2
        idleUntil { false }
        click(start.negativeButton)

        assertEquals(Activity.RESULT_OK, shadowOf(start).resultCode)
        returnToMain()
        assertTrue(main.isFinishing)
    }

    @Test
    fun decliningOnTheEulaScreenBringsBackTheStartPages() {
        main = AppTests.startMain()
        // startMain has accepted the EULA first, so no start pages are requested here.
        assertNull(shadowOf(main).peekNextStartedActivityForResult())

        val eula = main.open(R.id.nav_eula) as EulaFragment
        // Accept starts disabled; after Decline it becomes enabled, and MainActivity starts
        // StartActivity again for a result.
        assertFalse(eula.binding.buttonAccept.isEnabled)
        click(eula.binding.buttonDecline)

        assertTrue(eula.binding.buttonAccept.isEnabled)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(StartActivity::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun drawerItemsOpenTheirScreensAndBackReturnsToProjects() {
        main = AppTests.startMain()
        assertEquals(R.id.nav_projects, main.navController.currentDestination?.id)
        val screens = mapOf(
            R.id.nav_repository to RepositoryFragment::class.java,
            R.id.nav_repl to ReplFragment::class.java,
            R.id.nav_store to StoreFragment::class.java,
            R.id.nav_user_guide to UserGuideFragment::class.java,
            R.id.nav_settings to SettingsFragment::class.java,
            R.id.nav_about to AboutFragment::class.java,
            R.id.nav_eula to EulaFragment::class.java
        )
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        // The drawer must hold exactly the mapped items plus Projects, so a new drawer item also
        // needs an entry in the map.
        assertEquals(screens.keys + R.id.nav_projects, (0 until menu.size()).map { menu.getItem(it).itemId }.toSet())

        for ((itemId, fragmentClass) in screens) {
            val fragment = main.open(itemId)
            assertEquals(fragmentClass, fragment.javaClass)
            assertTrue(fragment.requireView().isShown)

            // Back from each screen must land on Projects before the next item is opened.
            main.onBackPressed()
            idleUntil { main.navController.currentDestination?.id == R.id.nav_projects }
            assertEquals(R.id.nav_projects, main.navController.currentDestination?.id)
        }
    }

    @Test
    fun aProjectOpensInTheEditorAndBackReturnsToProjectsOnce() {
        main = AppTests.startMain()
        // The project list fills in asynchronously, so the test waits until position 0 has a view
        // holder.
        get<ProjectManager>().createProject(ProjectInfo.create(1L).copy(name = "First"))
        val projects = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .childFragmentManager.primaryNavigationFragment as ProjectsFragment
        val list = projects.binding.projectsRecyclerView
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }

        // The card's binding gives the view whose click opens the editor.
        click(ProjectInfoCardViewBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).projectInfoView)
        idleUntil { main.navController.currentDestination?.id == R.id.nav_editor }
        assertEquals(R.id.nav_editor, main.navController.currentDestination?.id)

        // The editor navigates up itself; the activity pops nothing more, so the app stays open.
        main.onBackPressed()
        idleUntil { main.navController.currentDestination?.id == R.id.nav_projects }
        assertEquals(R.id.nav_projects, main.navController.currentDestination?.id)
        assertFalse(main.isFinishing)
    }

    /**
     * The editor runs a program on MainActivity (its run sheet sets the program's context up so).
     */
    @Test
    fun aProgramsActivityResultReachesItsCallback() {
        main = AppTests.startMain()
        val executor = ExecutorViewModel()
        val ctx = get<ExecutionManager>().setupExecutionContext(main, executor, executor)
        // The program stores the result code in result from its callback, under request code 1.
        Forms("""(var result nil) (startActivityForResult (Intent.new "pick") 1 (proc [code data] (= result code)))""").run(ctx)

        // The callback has run by the time receiveResult returns, since result is read right after
        // it.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, ctx[Symbol("result")])
    }
}
