package com.miviza.app

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.miviza.app.logic.UserInfoManager
import com.miviza.app.view.MainActivity
import com.miviza.features.database.FlxDatabase
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * For tests that run the app itself: the manifest's FlxApp starts anew for each test, its work on
 * the database runs in the background, and it leaves process-wide state (Koin, the database
 * instance, the night mode) that [reset] undoes after each test.
 */
object AppTests {

    /**
     * Runs the main looper while background work finishes, until done or about two seconds have
     * passed.
     */
    fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    /**
     * MainActivity of a user who has accepted the EULA, as after the start pages.
     */
    fun startMain(): MainActivity = startMainController().get()

    fun startMainController(): ActivityController<MainActivity> {
        val userInfoManager = get<UserInfoManager>()
        idleUntil { userInfoManager.userInfoObservable.value != null }
        userInfoManager.acceptEula()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { false }
        return controller
    }

    /**
     * Opens a drawer item's screen and returns its fragment.
     */
    fun MainActivity.open(itemId: Int): Fragment {
        findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
            .menu.performIdentifierAction(itemId, 0)
        idleUntil { navController.currentDestination?.id == itemId }
        idleUntil { false }
        return supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The texts of the text views shown on the screen (not those of a pager's other pages).
     */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView && view.getGlobalVisibleRect(Rect()) ->
            listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun reset() {
        stopKoin()
        val field = FlxDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as FlxDatabase?)?.close()
        field.set(null, null)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
