/*
 * Feeds the start pager three fixed fragments in order. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the visible page is resumed, so only that page's onActivate sets up the shared buttons.
 */
package com.miviza.features.start.view

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class StartFragmentsPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(
    fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    private val fragments = arrayOf(
        SplashFragment(),
        EulaAcceptanceFragment(),
        UserGuideSuggestionFragment()
    )
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size
}
