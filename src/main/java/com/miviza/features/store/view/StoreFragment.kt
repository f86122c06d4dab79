/*
 * Shows the store's purchase items in a vertical list and passes buy clicks on to the view model.
 * When the binding is set up, the adapter and RecyclerView are created and the fragment subscribes
 * to the view model's purchase items. Each PurchasedItems that arrives replaces the adapter's
 * list. The view model is asked to init on every onStart. The adapter receives this fragment and
 * can call onBuyButtonClicked to hand a chosen item back.
 */
package com.miviza.features.store.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miviza.R
import com.miviza.app.databinding.StoreFragmentBinding
import com.miviza.features.store.model.PurchaseItem
import com.miviza.features.store.model.PurchasedItems
import com.miviza.features.store.model.StoreViewModel
import com.google.android.material.appbar.MaterialToolbar

import kotlin.LazyThreadSafetyMode

import org.pritalor.api.extension.observe
import org.pritalor.api.view.ToolBarFragment
import org.pritalor.api.widget.RecyclerViewMargin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class StoreFragment : ToolBarFragment<StoreFragmentBinding>() {

    /**
     * Resolved only on first use; NONE skips locking, so this must only be read from one thread.
     */
    private val viewModel: StoreViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<StoreViewModel>() }
    private lateinit var adapter: PurchaseItemAdapter
    private lateinit var recyclerView: RecyclerView

    // Parent's required implementations

    override fun getToolBar(): MaterialToolbar = binding.toolbar

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?): StoreFragmentBinding =
                StoreFragmentBinding.inflate(inflater, container, false)

    override fun onSetupViewBindings(binding: StoreFragmentBinding) {

        // Stable ids must be switched on before the adapter is attached below, because
        // RecyclerView rejects the change once it has observers.
        adapter  = PurchaseItemAdapter(this).apply {
            setHasStableIds(true)
        }

        recyclerView = binding.storeRecyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(RecyclerViewMargin(Margin))
            adapter = this@StoreFragment.adapter
        }

        // Subscribing after the adapter is attached means the first update already has a list to
        // fill.
        observe(viewModel.purchaseItems, ::onUpdatePurchaseItems)
    }

    override fun onStart() {
        super.onStart()
        viewModel.init()
    }

    private fun onUpdatePurchaseItems(purchasedItems: PurchasedItems) {
        adapter.updatePurchaseItems(purchasedItems.items)
    }

    override fun onDestroyView() {
        // Detaching the adapter drops the view's reference to it before the view is torn down.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onSetupToolBar(toolBar: Toolbar) {
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    }

    fun onBuyButtonClicked(purchaseItem: PurchaseItem) {
        viewModel.onBuyPurchaseItem(purchaseItem)
    }

    companion object {
        const val Margin = 16
    }
}
