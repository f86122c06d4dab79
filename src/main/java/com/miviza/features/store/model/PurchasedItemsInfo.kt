package com.miviza.features.store.model

data class PurchasedItemsInfo(
    val uid: Long = DEFAULT_PURCHASED_ITEMS_INFO_UID,
    val adsDisabled: Boolean = false,
    val appletShortcutLinksEnabled: Boolean = false,
    val projectImportAndExportEnabled: Boolean = false,
    val mqttExtensionEnabled: Boolean = false,
    val googleAssistantExtensionEnabled: Boolean = false,
    val iftttExtensionEnabled: Boolean = false,
    val flxFeature0Enabled: Boolean = false,
    val flxFeature1Enabled: Boolean = false,
    val flxFeature2Enabled: Boolean = false,
    val flxFeature3Enabled: Boolean = false,
    val flxFeature4Enabled: Boolean = false,
    val flxFeature5Enabled: Boolean = false,
    val flxFeature6Enabled: Boolean = false,
    val flxFeature7Enabled: Boolean = false,
    val flxFeature8Enabled: Boolean = false,
    val flxFeature9Enabled: Boolean = false,
    val flxExtension0Enabled: Boolean = false,
    val flxExtension1Enabled: Boolean = false,
    val flxExtension2Enabled: Boolean = false,
    val flxExtension3Enabled: Boolean = false,
    val flxExtension4Enabled: Boolean = false,
    val flxExtension5Enabled: Boolean = false,
    val flxExtension6Enabled: Boolean = false,
    val flxExtension7Enabled: Boolean = false,
    val flxExtension8Enabled: Boolean = false,
    val flxExtension9Enabled: Boolean = false
) {
    companion object {
        const val DEFAULT_PURCHASED_ITEMS_INFO_UID = 3840L
    }
}
