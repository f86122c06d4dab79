/*
 * Shows the repository's image resources as rows that can be tapped, and reports the chosen one to
 * an observer as an image file model. The resource list is fetched once, when the adapter is
 * constructed. Each row is then bound with its name, thumbnail, format extension and size. A tap
 * goes from the view holder back into the adapter, which asks the project manager for the matching
 * file model and passes it to the observer.
 */
package com.miviza.extension.widget.view

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.miviza.app.databinding.ImageResourceItemBinding
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.ImageResource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ImageResourcesAdapter(
    private val fragment: Fragment,
    private val projectManager: ProjectManager,
    private val imageSelectionObserver: ImageSelectionObserver
) : RecyclerView.Adapter<ImageResourcesAdapter.ImageResourceViewHolder>(), KoinComponent {

    class ImageResourceViewHolder(val binding: ImageResourceItemBinding, private val adapter: ImageResourcesAdapter) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reassigned on every bind, so a recycled holder's clicks act on its current row; a click
         * before the first bind would throw.
         */
        lateinit var imageResource: ImageResource

        init {
            // A click on any part of the item selects its image.
            binding.imageViewThumb.setOnClickListener {
                adapter.doSelectImageResource(imageResource)
            }
            binding.textViewResourceTitle.setOnClickListener {
                adapter.doSelectImageResource(imageResource)
            }
            binding.textViewFormat.setOnClickListener {
                adapter.doSelectImageResource(imageResource)
            }
            binding.textViewSize.setOnClickListener {
                adapter.doSelectImageResource(imageResource)
            }
            binding.root.setOnClickListener {
                adapter.doSelectImageResource(imageResource)
            }
        }
    }

    private val repositoryManagerLazy: Lazy<RepositoryManager> =
        inject()
    private val repositoryManager: RepositoryManager by repositoryManagerLazy
    /**
     * Property initializers run in declaration order, so the lazy manager is resolved here during
     * construction and must be declared above this line.
     */
    private val imageResources = repositoryManager.getImageResources()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageResourceViewHolder {
        val context = fragment.requireContext()
        val binding = ImageResourceItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ImageResourceViewHolder(binding, this)
    }

    override fun getItemCount(): Int = imageResources.size

    override fun onBindViewHolder(holder: ImageResourcesAdapter.ImageResourceViewHolder, position: Int) {
        val imageResource = imageResources[position]
        holder.imageResource = imageResource
        holder.binding.textViewResourceTitle.text = imageResource.name
        // The thumbnail is produced synchronously on each bind, and requireContext throws if the
        // fragment is detached.
        holder.binding.imageViewThumb.setImageBitmap(getThumbBitmap(imageResource))
        holder.binding.textViewFormat.text = imageResource.formatType.extension
        holder.binding.textViewSize.text = imageResource.size
    }

    private fun getThumbBitmap(imageResource: ImageResource): Bitmap {
        val context = fragment.requireContext()
        return repositoryManager.getThumbBitmap(context, imageResource)
    }

    private fun doSelectImageResource(imageResource: ImageResource) {
        val imageFileModel = projectManager.getImageFileModel(imageResource)
        imageSelectionObserver.onImageSelected(imageFileModel)
    }

    /**
     * The position is used as the ID, so an ID stays tied to a resource only while the list order
     * is unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
