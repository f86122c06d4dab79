package com.miviza.app.logic

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.miviza.app.model.FlxAppState
import com.miviza.app.model.FlxAppStore
import com.miviza.app.model.GetPurchasedItemsInfo
import com.miviza.app.model.NotifyPurchasedItemsInfoUpdated
import com.miviza.app.model.UpdatePurchasedItemsInfo
import com.miviza.features.store.model.AppletShortcutLinks
import com.miviza.features.store.model.ProjectImportAndExport
import com.miviza.features.store.model.PurchaseItem
import com.miviza.features.store.model.PurchasedItems
import com.miviza.features.store.model.PurchasedItemsInfo
import com.miviza.features.store.model.RemoveAdds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.pritalor.api.feature.FeatureManager
import org.pritalor.api.redux.Action
import java.lang.ref.WeakReference

/**
 * The in-app purchases: the store's items with their listings and purchase states, and the
 * features they enable. The flags are stored in the app store's [PurchasedItemsInfo]; the billing
 * client adds the store's listings and purchases. Until the stored flags say otherwise, nothing
 * is purchased.
 */
class PurchasesManager(private val store: FlxAppStore) : FeatureManager(), PurchasesUpdatedListener,
    BillingClientStateListener {

    private val items = listOf(RemoveAdds, AppletShortcutLinks, ProjectImportAndExport)

    private val _purchaseItems = MutableStateFlow(PurchasedItems(items))

    /**
     * A new [PurchasedItems] each time an item's listing or state changes.
     */
    val purchaseItems: StateFlow<PurchasedItems> = _purchaseItems

    private val subscription = store.subscriber(::onStateChanged)

    @Volatile
    private var purchasedItemsInfo = PurchasedItemsInfo()

    private var billingClient: BillingClient? = null

    /**
     * The activity the billing flow is shown over; MainActivity sets it while it is resumed.
     */
    var activity: WeakReference<Activity>? = null

    val isProjectImportEnabled: Boolean
        get() = purchasedItemsInfo.projectImportAndExportEnabled

    fun isProjectExportEnabled(): Boolean = purchasedItemsInfo.projectImportAndExportEnabled

    fun isAddingAppletShortcutsEnabled(): Boolean = purchasedItemsInfo.appletShortcutLinksEnabled

    /**
     * Reads the stored flags, and connects to the store for the listings and the purchases. Koin
     * must be started, as the billing client is built from its Context.
     */
    fun getPurchasedItemsInfoFromDb() {
        subscription.dispatcher(GetPurchasedItemsInfo)

        val client = billingClient ?: BillingClient.newBuilder(get<Context>())
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also { billingClient = it }
        client.startConnection(this)
    }

    /**
     * Starts the store's purchase flow; an item the store has not listed can't be bought.
     */
    fun onBuyPurchaseItem(purchaseItem: PurchaseItem) {
        val skuDetails = purchaseItem.skuDetails ?: return
        val activity = activity?.get() ?: return
        val client = billingClient?.takeIf { it.isReady } ?: return

        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        purchaseItem.isFinalizingPurchase =
            client.launchBillingFlow(activity, params).responseCode == BillingClient.BillingResponseCode.OK
        publish()
    }

    /**
     * Without a store (BILLING_UNAVAILABLE and the like) the items keep the stored flags.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val client = billingClient
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || client == null) {
            return
        }

        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.INAPP)
            .setSkusList(items.map { it.sku })
            .build()
        client.querySkuDetailsAsync(params) { result, skuDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                skuDetailsList?.forEach { skuDetails ->
                    items.filter { it.sku == skuDetails.sku }.forEach { it.update(skuDetails) }
                }
                publish()
            }
        }
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                onPurchases(purchases)
            }
        }
    }

    /**
     * The next [getPurchasedItemsInfoFromDb] connects again.
     */
    override fun onBillingServiceDisconnected() {
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        items.forEach { it.isFinalizingPurchase = false }

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            onPurchases(purchases)
        } else {
            publish()
        }
    }

    /**
     * Marks the purchased items, acknowledges new purchases and stores the flags.
     */
    private fun onPurchases(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            items.filter { it.sku in purchase.skus }.forEach { it.update(purchase) }

            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient?.acknowledgePurchase(params) {}
            }
        }

        subscription.dispatcher(
            UpdatePurchasedItemsInfo(
                purchasedItemsInfo.copy(
                    adsDisabled = RemoveAdds.isPurchased,
                    appletShortcutLinksEnabled = AppletShortcutLinks.isPurchased,
                    projectImportAndExportEnabled = ProjectImportAndExport.isPurchased
                )
            )
        )
        publish()
    }

    private fun onStateChanged(state: FlxAppState, action: Action) {
        if (action is NotifyPurchasedItemsInfoUpdated) {
            val info = action.purchasedItemsInfo
            purchasedItemsInfo = info

            RemoveAdds.isPurchased = info.adsDisabled
            AppletShortcutLinks.isPurchased = info.appletShortcutLinksEnabled
            ProjectImportAndExport.isPurchased = info.projectImportAndExportEnabled
            publish()
        }
    }

    private fun publish() {
        _purchaseItems.value = PurchasedItems(items)
    }
}
