/*
 * Shows project summaries as cards in a RecyclerView and sends card actions back to
 * ProjectsFragment. The adapter keeps its own copy of the project list, which updateProjectInfos
 * replaces as a whole and every reader accesses under a lock on that list. Binding stores each
 * card's project uid in its view holder. When a card is clicked, the click handlers turn that uid
 * back into the current ProjectInfo through getProjectInfo before calling the fragment. Expanding
 * or collapsing a card is handled inside the view holder, which reports the change to the
 * fragment.
 */
package com.miviza.features.projects.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.miviza.R
import com.miviza.api.project.ProjectInfo
import com.miviza.app.databinding.ProjectInfoCardViewBinding
import com.google.android.material.chip.Chip
import org.pritalor.api.component.BottomSheetCallback
import org.pritalor.api.util.DateUtils

class ProjectInfoAdapter(
    private val context: Context,
    private val projectsFragment: ProjectsFragment
) : RecyclerView.Adapter<ProjectInfoAdapter.ProjectInfoViewHolder>() {

    /**
     * Every access in this adapter synchronizes on this list, and the list order defines the
     * adapter positions.
     */
    private val projectInfos = mutableListOf<ProjectInfo>()

    /**
     * The project uid serves as the item id, so the id follows the project rather than its
     * position.
     */
    override fun getItemId(position: Int): Long {
        synchronized(projectInfos) {
            return projectInfos[position].uid
        }
    }

    /**
     * Searches the current list by uid, one item after another. A uid that is no longer present
     * ends in IllegalStateException, for example when updateProjectInfos has dropped a project and
     * its old card is clicked.
     */
    private fun getProjectInfo(uid: Long): ProjectInfo {
        synchronized(projectInfos) {
            projectInfos.forEach {
                if (it.uid == uid) {
                    return it
                }
            }
        }

        throw IllegalStateException()
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen. It then redraws every item, because no finer change notification is sent.
     */
    fun updateProjectInfos(projectInfos: List<ProjectInfo>) {
        synchronized(this.projectInfos) {
            this.projectInfos.clear()
            this.projectInfos.addAll(projectInfos)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectInfoViewHolder {
        val binding = ProjectInfoCardViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ProjectInfoViewHolder(binding, this)
    }

    override fun getItemCount(): Int {
        synchronized(projectInfos) {
            return projectInfos.size
        }
    }

    override fun onBindViewHolder(holder: ProjectInfoViewHolder, position: Int) {
        // Only the lookup is locked; filling the views runs outside the lock.
        val info = synchronized(projectInfos) {
            projectInfos[position]
        }
        val resources = context.resources!!

        // The holder's click listeners are set once in init, so storing the uid here makes them
        // act on whichever project is bound now.
        holder.projectUid = info.uid

        with(holder.binding) {
            nameTextView.text = info.name
            typeIconImageView.setImageResource(info.type.typeIcon)
            typeTextView.text = resources.getString(info.type.typeName)

            // A blank description, such as three spaces, is shown as NO_DESCRIPTION instead.
            descriptionTextView.text =
                if (info.description.isBlank()) NO_DESCRIPTION else info.description

            createdTextView.text = DateUtils.format(info.createdDate)
            updatedTextView.text = DateUtils.format(info.updatedDate)

            // A recycled holder still carries the previous project's chips, so they are cleared
            // before one chip is added for each tag.
            tagsChipGroup.removeAllViews()

            info.tags.forEach {
                val chip = Chip(context)
                chip.setChipIconResource(R.drawable.ic_label_outline_white_24dp)
                chip.text = it
                chip.elevation = 4f
                tagsChipGroup.addView(chip)
            }
        }
    }

    private fun doEditProject(projectUid: Long) {
        projectsFragment.doPrepareToOpenProject(getProjectInfo(projectUid))
    }

    private fun doShowProjectActions(projectUid: Long) {
        // The dismiss callback is empty, so nothing happens here when the action sheet closes.
        projectsFragment.doShowProjectActions(getProjectInfo(projectUid), object : BottomSheetCallback {
            override fun onDismissed() {
            }
        })
    }

    private fun onProjectInfoCollapsed() {
        projectsFragment.onProjectInfoCollapsed()
    }

    private fun onProjectInfoExpanded() {
        projectsFragment.onProjectInfoExpanded()
    }

    class ProjectInfoViewHolder(
        val binding: ProjectInfoCardViewBinding,
        private val adapter: ProjectInfoAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays 0 until the first bind; onBindViewHolder sets it for each project shown.
         */
        internal var projectUid = 0L

        init {
            binding.projectInfoView.setOnClickListener {
                adapter.doEditProject(projectUid)
            }

            binding.imageButtonProjectActions.setOnClickListener {
                adapter.doShowProjectActions(projectUid)
            }

            binding.expandImageButton.setOnClickListener {
                doExpandOrCollapseInfoView()
            }
        }

        /**
         * Uses the current visibility of the expanded section to decide which way to toggle. Each
         * branch swaps the arrow icon and starts it, which requires the drawable to be Animatable.
         * It then animates the visibility change and reports the new state to the fragment.
         */
        private fun doExpandOrCollapseInfoView() {
            val cardView = binding.expandedProjectInfoView
            val expandCollapseButton = binding.expandImageButton

            if (cardView.visibility == View.VISIBLE) {
                expandCollapseButton.setImageResource(R.drawable.ic_expand_more)
                val drawable = expandCollapseButton.drawable as Animatable
                drawable.start()

                // Must be called before the visibility changes, so the transition records the
                // starting layout.
                TransitionManager.beginDelayedTransition(cardView, AutoTransition())
                cardView.visibility = View.GONE
                adapter.onProjectInfoCollapsed()
            } else {
                expandCollapseButton.setImageResource(R.drawable.ic_expand_less)

                val drawable = expandCollapseButton.drawable as Animatable
                drawable.start()

                TransitionManager.beginDelayedTransition(cardView, AutoTransition())
                cardView.visibility = View.VISIBLE
                adapter.onProjectInfoExpanded()
            }
        }
    }

    companion object {
        const val NO_DESCRIPTION = "---"
    }
}
