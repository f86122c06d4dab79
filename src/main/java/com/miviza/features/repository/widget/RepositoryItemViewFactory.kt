/*
 * Builds and caches item views keyed by item uid, so that each uid maps to one view that is reused
 * across calls. createView returns the cached view refreshed with the new item. Otherwise it
 * builds a view for the item's concrete type, caches it and then feeds it the item.
 * deleteCachedView drops one entry and reset drops them all.
 */
package com.miviza.features.repository.widget

import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.Todo
import org.koin.core.component.KoinComponent

class RepositoryItemViewFactory : KoinComponent {

    private val cachedViews = HashMap<Int, RepositoryItemView<*>>()

    fun createView(
        repositoryItem: RepositoryItem<*>,
        repositoryContext: RepositoryContext
    ): RepositoryItemView<*> {

        // Lookup is by uid only, so a later item with the same uid gets the same view.
        var view: RepositoryItemView<*>? = getCachedView(repositoryItem)

        if (view != null) {
            view.onItemUpdated(repositoryItem)
        } else {
            view = when (repositoryItem) {
                is AudioResource -> AudioResourceView(repositoryContext, repositoryItem)
                is CodeSnippet -> CodeSnippetView(repositoryContext, repositoryItem)
                is ImageResource -> ImageResourceView(repositoryContext, repositoryItem)
                is Folder -> FolderView(repositoryContext, repositoryItem)
                is Note -> NoteView(repositoryContext, repositoryItem)
                is Todo -> TodoView(repositoryContext, repositoryItem)
                else -> error("Unsupported RepositoryItem: ${repositoryItem::class.qualifiedName}")
            }

            view = cacheView(repositoryItem, view)
            // The new view also gets onItemUpdated, so both branches leave the view showing the
            // passed item.
            view.onItemUpdated(repositoryItem)
        }

        return view
    }

    private fun getCachedView(repositoryItem: RepositoryItem<*>): RepositoryItemView<*>? {
        return cachedViews[repositoryItem.uid]
    }

    private fun cacheView(
        repositoryItem: RepositoryItem<*>,
        itemView: RepositoryItemView<*>
    ): RepositoryItemView<*> {
        cachedViews[repositoryItem.uid] = itemView
        itemView.isCached = true

        return itemView
    }

    fun deleteCachedView(uid: Int) {
        cachedViews.remove(uid)
    }

    fun reset() {
        // Views already handed out keep isCached set to true.
        cachedViews.clear()
    }
}
