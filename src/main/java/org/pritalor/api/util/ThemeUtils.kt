package org.pritalor.api.util

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

object ThemeUtils {

    private const val LIGHT_MODE = "light"
    private const val DARK_MODE = "dark"

    /**
     * Sets the app's night mode from a theme name as the settings store it: "light" is day,
     * "dark" is night, and any other name follows the system (battery saver before API 29).
     */
    fun applyTheme(theme: String) {
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                LIGHT_MODE -> AppCompatDelegate.MODE_NIGHT_NO
                DARK_MODE -> AppCompatDelegate.MODE_NIGHT_YES
                else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                } else {
                    AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                }
            }
        )
    }
}
