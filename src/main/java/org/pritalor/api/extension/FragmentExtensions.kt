/*
 * Resolves a color resource with the fragment's theme; requireContext throws if the fragment is
 * unattached.
 */
package org.pritalor.api.extension

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

fun Fragment.getColor(@ColorRes colorRes: Int): Int {
    val context = requireContext()
    return context.resources.getColor(colorRes, context.theme)
}
