package com.miviza.features.repository.widget

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView

import com.miviza.app.databinding.RepositoryItemViewTodoBinding
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.Todo

/**
 * [RepositoryItemView] implementation for viewing and management of a [Todo] items.
 */
class TodoView(
    val repositoryContext: RepositoryContext,
    todo: Todo
) : RepositoryItemView<Todo>(repositoryContext, todo) {

    private val titleTextView: TextView
    private val textTextView: TextView
    private val actionsButton: ImageButton

    init {
        val inflater = LayoutInflater.from(repositoryContext.context)
        // Passing this view as parent with attach set to true makes the inflated layout a child of
        // this view.
        val view = RepositoryItemViewTodoBinding.inflate(inflater, this, true)

        titleTextView = view.textViewTodoTitle
        textTextView = view.textViewTodoText
        actionsButton = view.imageButtonItemActions

        // The actions button and long click depend on this flag, as does the plain click listener
        // from onItemUpdated.
        if (repositoryContext.areClickListenersEnabled()) {
            actionsButton.setOnClickListener {
                repositoryContext.showItemActions(item)
            }
            setOnLongClickListener {
                repositoryContext.showItemActions(item)
                true
            }
        }
    }

    override fun onItemUpdated(item: RepositoryItem<*>) {
        super.onItemUpdated(item)
        // This cast throws ClassCastException if any other RepositoryItem type is passed.
        val todo = item as Todo

        titleTextView.text = item.name
        textTextView.text = todo.text
        if (repositoryContext.areClickListenersEnabled()) {
            // Each update replaces the previous click listener, and the handler edits the item
            // passed to this update.
            setOnClickListener {
                repositoryContext.edit(item as Todo)
            }
        }
    }
}
