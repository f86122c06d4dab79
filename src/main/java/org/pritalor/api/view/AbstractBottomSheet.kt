package org.pritalor.api.view

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import org.koin.core.component.KoinComponent

/**
 * Base of a bottom sheet opened by [fragment]; its activity, context and resources are the
 * fragment's, so they may be read only while the fragment is attached.
 */
abstract class AbstractBottomSheet<T : ToolBarFragment<*>>(val fragment: T) : KoinComponent {

    val activity: FragmentActivity
        get() = fragment.requireActivity()

    val context: Context
        get() = fragment.requireContext()

    val resources: Resources
        get() = fragment.resources

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun View.setViewEnabled(enabled: Boolean) = fragment.setViewEnabled(this, enabled)
}
