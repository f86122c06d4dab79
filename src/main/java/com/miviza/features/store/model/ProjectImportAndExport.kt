/*
 * Singleton store entry for sku flx_applet_export_import, and it shares the feature enabler title
 * with AppletShortcutLinks.
 */
package com.miviza.features.store.model

import com.miviza.R

object ProjectImportAndExport : PurchaseItem(
    sku = "flx_applet_export_import",
    nameResId = R.string.iap_project_export_and_import,
    descriptionResId = R.string.iap_project_export_and_import_description,
    titleResId = R.string.iap_title_feature_enabler
)
