/*
 * Checks that ThemeUtils.applyTheme maps "dark" and "light" to AppCompat night modes, read from
 * the configuration of a newly built activity, and that "system" sets the default night mode to
 * follow the system.
 */
package org.pritalor.api.util

import android.app.Application
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.miviza.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeUtilsTest {

    /**
     * A new activity is built on every call so that it picks up the mode applied just before the
     * call.
     */
    private fun nightModeOfNewActivity(): Int {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The DayNight theme is set before setup runs the activity's lifecycle, since
        // AppCompatActivity needs an AppCompat theme.
        controller.get().setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val activity = controller.setup().get()
        // The mask keeps only the night bits of uiMode.
        return activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    @Test
    fun themeNamesSwitchBetweenDayAndNight() {
        ThemeUtils.applyTheme("dark")
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightModeOfNewActivity())

        ThemeUtils.applyTheme("light")
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightModeOfNewActivity())

        ThemeUtils.applyTheme("system")
        // Under "system" the activity's mode would depend on the test device's configuration, so
        // the default night mode is checked instead.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
