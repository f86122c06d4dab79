/*
 * Singleton store entry for sku flx_home_screen_shortcuts, shown under the shared feature enabler
 * title.
 */
package com.miviza.features.store.model

import com.miviza.R

object AppletShortcutLinks : PurchaseItem(
    sku = "flx_home_screen_shortcuts",
    nameResId = R.string.iap_applet_shortcut_links,
    descriptionResId = R.string.iap_applet_shortcut_links_description,
    titleResId = R.string.iap_title_feature_enabler
)
