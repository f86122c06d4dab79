/*
 * Shows an image resource as a repository row. The init block inflates the layout into this view
 * and keeps references to its title, format, size and thumbnail views and its two buttons, and
 * onItemUpdated fills them from the item it is given. Click handlers are attached only when the
 * context reports listeners as enabled. They read the inherited item property when the click
 * happens, not when they are attached. The thumbnail bitmap comes from the repository manager and
 * is shown through a drawable with rounded corners.
 */
package com.miviza.features.repository.widget

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.miviza.app.databinding.RepositoryItemViewImageResourceBinding
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.RepositoryItem

class ImageResourceView(
    private val repositoryContext: RepositoryContext,
    imageResource: ImageResource
): RepositoryItemView<ImageResource>(repositoryContext, imageResource) {
    private val titleTextView: TextView
    private val typeTextView: TextView
    private val sizeTextView: TextView
    private val previewButton: ImageButton
    private val actionsButton: ImageButton
    private val thumbImageView: ImageView

    init {
        val inflater = LayoutInflater.from(repositoryContext.context)
        val viewBinding =
            RepositoryItemViewImageResourceBinding.inflate(inflater, this, true)
        titleTextView = viewBinding.textViewResourceTitle
        typeTextView = viewBinding.textViewFormat
        sizeTextView = viewBinding.textViewSize
        previewButton = viewBinding.imageButtonPreview
        actionsButton = viewBinding.imageButtonItemActions
        thumbImageView = viewBinding.imageViewThumb

        // With listeners disabled, the row only shows data. A long click and the actions button
        // both open item actions, and a plain click and the preview button both preview the image.
        if(repositoryContext.areClickListenersEnabled()) {
            actionsButton.setOnClickListener {
                repositoryContext.showItemActions(item)
            }
            setOnLongClickListener {
                repositoryContext.showItemActions(item)
                true
            }
            setOnClickListener {
                repositoryContext.previewImage(item)
            }
            previewButton.setOnClickListener {
                repositoryContext.previewImage(item)
            }
        }
    }

    override fun onItemUpdated(item: RepositoryItem<*>) {
        super.onItemUpdated(item)
        // The cast throws ClassCastException for any other item type, so only ImageResource items
        // may be passed.
        val imageResource = item as ImageResource
        titleTextView.text = item.name
        typeTextView.text = imageResource.formatType.extension
        sizeTextView.text = imageResource.size
        val bitmap = repositoryContext.repositoryManager.getThumbBitmap(context, imageResource)
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
        // The corner radius is given in pixels.
        circularBitmapDrawable.cornerRadius = 4.0f
        thumbImageView.setImageDrawable(circularBitmapDrawable)
    }
}
