package org.pritalor.api.feature

/**
 * A [Feature] shown as a screen: its id is the navigation menu item that opens it, which
 * [FeatureNavigationView] looks up on selection.
 */
abstract class ViewFeature(val navigationMenuItemId: Int) : Feature(navigationMenuItemId)
