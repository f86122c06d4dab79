/*
 * Base class for start pages. On every resume it passes the hosting StartActivity to onActivate
 * before the normal resume runs, and the cast throws if any other activity hosts the page.
 */
package com.miviza.features.start.view

import androidx.viewbinding.ViewBinding
import org.pritalor.api.view.ViewBindingFragment

abstract class StartFragment<T: ViewBinding> : ViewBindingFragment<T>() {

    protected abstract fun onActivate(activity: StartActivity)

    override fun onResume() {
        onActivate(requireActivity() as StartActivity)
        super.onResume()
    }
}
