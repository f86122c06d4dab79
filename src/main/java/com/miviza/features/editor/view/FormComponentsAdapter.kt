package com.miviza.features.editor.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.app.databinding.FormComponentInfoCardViewBinding
import com.miviza.features.editor.logic.FormComponentsManager
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.view.formpicker.BrowseFormPicker
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionFormComponent

class FormComponentsAdapter(
    private val context: Context,
    private val componentsManager: FormComponentsManager,
    private val componentSelectionIntent: FormComponentSelectionIntent,
    private val bottomSheet: BrowseFormPicker? = null,
    private val formModelFactory: FormModelFactory,
    private val formViewFactory: FormViewFactory
) : RecyclerView.Adapter<FormComponentsAdapter.FormComponentViewHolder>() {

    private val formComponents = mutableListOf<FormComponent<*>>()
    /**
     * Cache of items keyed by component, so each component keeps one item and its expanded flag
     * across rebinds; lookups depend on the component's equality.
     */
    private val formComponentItems = mutableMapOf<FormComponent<*>, FormComponentItem>()

    init {
        // The list is filled once here from the manager; nothing in this adapter adds to it or
        // reloads it later.
        formComponents += componentsManager.functionFormComponents
    }

    class FormComponentViewHolder(
        val binding: FormComponentInfoCardViewBinding,
        private val componentsManager: FormComponentsManager,
        private val componentSelectionIntent: FormComponentSelectionIntent,
        private val browseComponentPicker: BrowseFormPicker?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned in onBindViewHolder; a click handled before the first bind would throw because
         * it is not yet initialized.
         */
        lateinit var componentItem: FormComponentItem

        init {
            binding.root.setOnClickListener { doSelectComponent() }
            binding.formComponentInfoView.setOnClickListener { doSelectComponent() }
        }

        /**
         * The picker is dismissed before the selection is reported, and the component is recorded
         * as recent only after the selection intent has been notified.
         */
        private fun doSelectComponent() {
            browseComponentPicker?.dismiss()
            componentSelectionIntent.onComponentSelected(componentItem.formComponent)
            componentsManager.addRecentComponent(componentItem.formComponent)
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormComponentViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = FormComponentInfoCardViewBinding.inflate(LayoutInflater.from(context), parent, false)

        return FormComponentViewHolder(binding, componentsManager, componentSelectionIntent, bottomSheet)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return formComponents.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * should update the contents of the [ViewHolder.itemView] to reflect the item at
     * the given position.
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this
     * method again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside this method and
     * should not keep a copy of it. If you need the position of an item later on (e.g. in a click
     * listener), use [ViewHolder.getAdapterPosition] which will have the updated
     * adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can handle efficient partial
     * bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: FormComponentViewHolder, position: Int) {
        val component = formComponents[position]
        val item = formComponentItems[component]
        // Reuse the cached item when one exists so its expanded state survives recycling;
        // otherwise create and cache a new one.
        holder.componentItem = item ?: createComponentItem(component)

        // Only function components refresh the info view, using their own signature index; other
        // component types leave it as it is.
        if (component is FunctionFormComponent) {
            val formComponentInfoView = holder.binding.formComponentInfoView
            formComponentInfoView.update(
                formComponent = component,
                signatureIndex = component.signatureIndex,
                formModelFactory = formModelFactory,
                formViewFactory = formViewFactory)
        }
    }

    data class FormComponentItem(
        val formComponent: FormComponent<*>,
        var isExpanded: Boolean = false
    )

    /**
     * Items are created lazily on first bind and stored, so later binds of the same component find
     * this instance.
     */
    private fun createComponentItem(component: FormComponent<*>): FormComponentItem {
        val item = FormComponentItem(component)
        formComponentItems[component] = item
        return item
    }

    /**
     * Return the stable ID for the item at `position`. If [.hasStableIds]
     * would return false this method should return [.NO_ID]. The default implementation
     * of this method returns [.NO_ID].
     *
     * @param position Adapter position to query
     * @return the stable ID of the item at position
     */
    override fun getItemId(position: Int): Long {
        // The ID is the position, e.g. position 3 gives ID 3, so it follows an item only while the
        // list order stays unchanged.
        return position.toLong()
    }

}
