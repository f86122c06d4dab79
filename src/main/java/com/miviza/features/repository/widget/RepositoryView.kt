/*
 * Hosts the vertical list of one container's items, with long-press drag-and-drop from
 * RecyclerViewDragDropManager wrapping the RepositoryAdapter. open hands a container to the
 * adapter and refreshes only if the adapter returns true. setRepositoryContext must run first, so
 * that the adapter and the container callbacks have a context. A one-shot scroll-to-end request is
 * consumed on the next global layout.
 */
package com.miviza.features.repository.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miviza.app.databinding.RepositoryViewBinding
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.RepositoryItemContainer
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import org.pritalor.api.widget.RecyclerViewMargin
import org.koin.core.component.KoinComponent

class RepositoryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), KoinComponent {

    private val recyclerView: RecyclerView
    private val repositoryAdapter: RepositoryAdapter
    private val wrappedAdapter: RecyclerView.Adapter<*>
    private var repositoryContext: RepositoryContext? = null

    /**
     * Set through setShouldScrollToEnd and cleared once the next layout pass checks it.
     */
    private var shouldScrollToEnd = false

    fun setShouldScrollToEnd(shouldScroll: Boolean) {
        shouldScrollToEnd = shouldScroll
    }

    init {
        val binding = RepositoryViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        recyclerView = binding.recyclerViewRepositoryItems
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = null

        repositoryAdapter = RepositoryAdapter()
        repositoryAdapter.setHasStableIds(true)

        val dragDropManager = RecyclerViewDragDropManager()
        // Dragging starts only on a long press, not on move.
        dragDropManager.setInitiateOnMove(false)
        dragDropManager.setInitiateOnLongPress(true)

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The RecyclerView uses the wrapped adapter, not repositoryAdapter, so refresh notifies
        // the wrapped one.
        wrappedAdapter = dragDropManager.createWrappedAdapter(repositoryAdapter)
        recyclerView.adapter = wrappedAdapter

        recyclerView.addItemDecoration(RecyclerViewMargin(16))

        // Runs on every layout pass, but scrollToEnd acts only while the flag is set.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            scrollToEnd()
        }

        dragDropManager.attachRecyclerView(recyclerView)

    }

    private fun scrollToEnd() {
        if (shouldScrollToEnd) {
            val item = repositoryAdapter.itemCount - 1
            // This needs at least two items: with one item the index is 0 and nothing scrolls, yet
            // the flag is still cleared.
            if (item > 0) {
                recyclerView.smoothScrollToPosition(item)
            }
            shouldScrollToEnd = false
        }
    }

    fun setRepositoryContext(repositoryContext: RepositoryContext) {
        this.repositoryContext = repositoryContext
        repositoryAdapter.repositoryContext = repositoryContext
    }

    internal fun refresh() {
        // Rebinds every row; stable ids let the RecyclerView match rows to items across the
        // change.
        wrappedAdapter.notifyDataSetChanged()
    }

    fun onRepositoryItemContainerChanged(itemContainer: RepositoryItemContainer) {
        // When a current folder is set, reopen that folder instead of the changed container. The
        // context opens it, so the tab's navigation bar shows its path too.
        if (repositoryContext?.currentFolderUid != null) {
            // If the folder uid resolves to no container, nothing is opened. With no context set,
            // the whole method does nothing.
            repositoryContext?.getItemContainer(repositoryContext?.currentFolderUid ?: 0)?.let {
                repositoryContext?.open(it)
            }
        } else {
            repositoryContext?.open(itemContainer)
        }
    }

    fun open(itemContainer: RepositoryItemContainer) {
        if (repositoryAdapter.setRepositoryItemContainer(itemContainer)) {
            refresh()
        }
    }
}
