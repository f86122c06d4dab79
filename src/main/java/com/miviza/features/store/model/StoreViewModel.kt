/*
 * Gives the store screen the PurchasesManager items as LiveData and passes buy requests back to
 * the manager. The constructor copies the manager's current value. init() then starts a collector
 * in viewModelScope that pushes each later emission into the LiveData.
 */
package com.miviza.features.store.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miviza.app.logic.PurchasesManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StoreViewModel : ViewModel(), KoinComponent {

    private val purchaseManager: PurchasesManager by inject()
    private val _purchaseItems = MutableLiveData<PurchasedItems>()
    val purchaseItems: LiveData<PurchasedItems> = _purchaseItems

    init {
        // purchaseManager is injected lazily, so this first read resolves it from Koin; its
        // delegate is declared above this block and is therefore ready.
        _purchaseItems.value = purchaseManager.purchaseItems.value
    }

    private var collector: Job? = null

    /**
     * Needed for later updates; it stops when the ViewModel is cleared. Each call replaces the
     * previous collector.
     */
    fun init() {
        collector?.cancel()
        collector = viewModelScope.launch {
            purchaseManager.purchaseItems
                .collect {
                    // viewModelScope runs on the main dispatcher, so setting value directly here
                    // is allowed.
                    _purchaseItems.value = it
                }
        }
    }

    /**
     * The view model keeps no purchase state of its own; the result comes back through the
     * collected items.
     */
    fun onBuyPurchaseItem(purchaseItem: PurchaseItem) {
        purchaseManager.onBuyPurchaseItem(purchaseItem)
    }
}
