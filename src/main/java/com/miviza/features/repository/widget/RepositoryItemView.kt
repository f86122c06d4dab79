/*
 * Base view for one repository item, built on ConstraintLayout with the context taken from the
 * RepositoryContext. It holds the current item and lets subclasses replace it through
 * onItemUpdated. It also gives them shortcuts for strings, colors and drawables resolved against
 * the view's theme.
 */
package com.miviza.features.repository.widget

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.RepositoryItem
import org.pritalor.api.extension.setColorFilter

abstract class RepositoryItemView<T : RepositoryItem<*>>(
    repositoryContext: RepositoryContext,
    item: T
) : ConstraintLayout(repositoryContext.context) {

    private var _item: T = item
    /**
     * Set by the factory when this view is stored in its cache.
     */
    var isCached: Boolean = false
    var item: T
        get() = _item
        set(value) {
            _item = value
        }

    /**
     * The cast is unchecked, so callers must pass an item of the type this view was built for.
     */
    @Suppress("UNCHECKED_CAST")
    open fun onItemUpdated(item: RepositoryItem<*>) {
        this.item = item as T
    }

    open fun canHaveSucceedingViews(): Boolean = true

    fun setOnClickSelectionListener(listener: ((View) -> Unit)) {
        setOnClickListener { listener(it) }
    }

    protected fun getString(@StringRes stringRes: Int): String {
        return context.resources.getString(stringRes)
    }

    fun getColor(@ColorRes color: Int): Int {
        return ResourcesCompat.getColor(
            resources,
            color,
            context.theme
        )
    }

    /**
     * Throws when ResourcesCompat returns null for the id.
     */
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable {
        return ResourcesCompat.getDrawable(
            resources,
            drawableRes,
            context.theme
        )!!
    }

    fun setBackgroundDrawableColor(view: View, @ColorRes colorRes: Int) {
        val backgroundDrawable = view.background
        backgroundDrawable.setColorFilter(colorRes)
    }
}
