/*
 * Bundles the activity, context, resources and container a screen needs, and routes title changes
 * to the hosting fragment, which callers cannot reach directly.
 */
package com.miviza.extension.widget.flx

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.widget.FrameLayout
import com.miviza.features.executor.view.ProgramScreenFragment

class ScreenContext(
    val activity: Activity,
    val context: Context,
    val resources: Resources,
    val screenContainer: FrameLayout,
    private val programScreenFragment: ProgramScreenFragment,
) {
    fun setScreenTitle(title: String) {
        programScreenFragment.setScreenTitle(title)
    }
}
