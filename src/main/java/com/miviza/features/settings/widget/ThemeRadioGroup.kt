package com.miviza.features.settings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.preference.PreferenceManager
import org.pritalor.api.util.ThemeUtils

/**
 * The theme setting: one radio button per theme, each tagged with the theme's name. It shows the
 * stored theme (themePref, "light" by default, as FlxApp reads it at start); checking another
 * stores it and applies it at once.
 */
class ThemeRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val theme = preferences.getString(THEME_PREF, DEFAULT_THEME)
        children.firstOrNull { it.tag == theme }?.let { check(it.id) }

        // Set after the stored theme is checked, so showing it applies nothing.
        setOnCheckedChangeListener { _, checkedId ->
            val checkedTheme = findViewById<View>(checkedId).tag as String
            preferences.edit().putString(THEME_PREF, checkedTheme).apply()
            ThemeUtils.applyTheme(checkedTheme)
        }
    }

    companion object {
        const val THEME_PREF = "themePref"
        const val DEFAULT_THEME = "light"
    }
}
