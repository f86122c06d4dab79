/*
 * Switches the active feature when a navigation item is picked, finding it by the item's id in
 * Feature's registry before the caller's listener runs.
 */
package org.pritalor.api.feature

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem

import com.google.android.material.navigation.NavigationView

/**
 * A specialized [NavigationView] responsible for [ViewFeature] switching triggered by changes of
 * navigation item selections.
 */
class FeatureNavigationView(
    context: Context,
    attrs: AttributeSet? = null

) : NavigationView(context, attrs) {

    var activeFeature: ViewFeature? = null

    /**
     * onNavigating runs first, so the caller's listener already sees the new activeFeature.
     */
    override fun setNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        super.setNavigationItemSelectedListener(
            if (listener != null) {
                 OnNavigationItemSelectedListener {
                     onNavigating(it)
                     listener?.onNavigationItemSelected(it) ?: false
                 }
            } else {
                null
            }
        )
    }

    private fun onNavigating(menuItem: MenuItem) {
        // Feature.get throws when no feature is registered under this id.
        val feature = Feature.get(menuItem.itemId)

        // Reselecting the current item does nothing; otherwise the old feature is deactivated
        // before the new one activates.
        if (feature != activeFeature) {
            require(feature is ViewFeature)
            activeFeature?.deactivate()
            activeFeature = feature
            activeFeature?.activate()
        }
    }
}
