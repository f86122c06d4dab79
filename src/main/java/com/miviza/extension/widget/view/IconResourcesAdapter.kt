/*
 * Lists drawable resource ids from the repository with readable names and narrows them by a search
 * keyword. Names are computed once in init and cached by id. setSearchFilterKeyword rebuilds
 * filteredResources and the isFiltering flag, and getItem and getItemCount both read that flag, so
 * positions and counts come from the same list. Row taps return to the adapter and go on to the
 * observer.
 */
package com.miviza.extension.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.miviza.app.databinding.IconResourceItemBinding
import com.miviza.features.repository.logic.RepositoryManager

class IconResourcesAdapter (
    private val context: Context,
    private val iconSelectionObserver: IconSelectionObserver
) : RecyclerView.Adapter<IconResourcesAdapter.IconResourceViewHolder>() {

    /**
     * Null entries are dropped so that every id can be named in init and shown as a drawable.
     */
    private val iconResources = RepositoryManager.icons.filterNotNull()
    private val iconResourceNames = mutableMapOf<Int, String>()
    private val filteredResources = mutableListOf<Int>()
    private var isFiltering = false

    init {
        iconResources.forEach {
            iconResourceNames[it] = getIconName(it)
        }
    }

    class IconResourceViewHolder (
        val binding: IconResourceItemBinding,
        private val adapter: IconResourcesAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reassigned on each bind, so the click listeners set once in init report the id the row
         * currently shows.
         */
        var drawableRes = 0

        init {
            binding.imageViewIcon.setOnClickListener {
                adapter.doSelectDrawableRes(drawableRes)
            }
            binding.textViewIconName.setOnClickListener {
                adapter.doSelectDrawableRes(drawableRes)
            }
            binding.root.setOnClickListener {
                adapter.doSelectDrawableRes(drawableRes)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconResourceViewHolder {

        val binding = IconResourceItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return IconResourceViewHolder(binding, this)
    }

    private fun getItem(position: Int): Int {
        return if (isFiltering) {
            filteredResources[position]
        } else {
            iconResources[position]
        }
    }

    override fun getItemCount(): Int {
        return if (isFiltering) {
            filteredResources.size
        } else {
            iconResources.size
        }
    }

    override fun onBindViewHolder(holder: IconResourceViewHolder, position: Int) {
        val drawableRes = getItem(position)
        holder.drawableRes = drawableRes
        holder.binding.imageViewIcon.setImageResource(drawableRes)
        holder.binding.textViewIconName.text = iconResourceNames[drawableRes]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSearchFilterKeyword(keyword: String) {
        filteredResources.clear()
        // Keywords shorter than two characters, including empty, turn filtering off and show the
        // whole list. With "ho", only icons whose names contain "ho" stay.
        isFiltering = (keyword.length >= 2)

        if (isFiltering) {
            iconResources.forEach {
                // Every id in iconResources was given a name in init, so this lookup finds a
                // value.
                val name = iconResourceNames[it]!!
                if (name.contains(keyword)) {
                    filteredResources.add(it)
                }
            }
        }

        // The whole list is refreshed because any number of rows may appear or vanish.
        notifyDataSetChanged()
    }

    // Takes the part of the resource name after "outline_" and before a trailing "_24"
    private fun getIconName(drawableRes: Int): String {
        val resources = context.resources
        val resourceName = resources.getResourceName(drawableRes)
        // For a name ending in "outline_arrow_back_24", the text between the prefix and "_24" is
        // kept and underscores become spaces, giving "arrow back". Without "_24" the name runs to
        // its end.
        val endIndex = resourceName.lastIndexOf("_24")
        val drawableName = resourceName
            .substring(
                resourceName.indexOf("outline_", 0) + 8 until
                    if (endIndex <= 0) resourceName.length else endIndex
            )
            .replace('_', ' ')

        return drawableName
    }

    private fun doSelectDrawableRes(@DrawableRes drawableRes: Int) {
        iconSelectionObserver.onIconResourceSelected(drawableRes)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
