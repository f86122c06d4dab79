/*
 * Base for form views whose body can be hidden, driven by the model's isCollapsed flag. Subclasses
 * must assign collapseButton and collapsibleView before calling initialiseCollapsibleViews or
 * toggleCollapsed, because both are lateinit. toggleCollapsed flips the flag, hides or shows the
 * body, swaps the button icon, runs the onCollapsed or onExpanded hook, and then asks the editor
 * to repaint.
 */
package com.miviza.features.editor.widget.form

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageButton

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.model.program.FormModel

abstract class CollapsibleFormView<T : FormModel<*>>(editorContext: EditorContext, formModel: T) : FormView<T>(editorContext, formModel) {

    protected lateinit var collapseButton: ImageButton
    protected lateinit var collapsibleView: View

    protected open fun initialiseCollapsibleViews() {
        val collapsed = model.isCollapsed

        // GONE, unlike INVISIBLE, also removes the body's space from the layout.
        collapsibleView.visibility = if (collapsed) View.GONE else View.VISIBLE
        collapseButton.setImageResource(if (collapsed) R.drawable.ic_expand_more_white_24dp else R.drawable.ic_expand_less_white_24dp)
    }

    protected fun toggleCollapsed() {
        if (model.isCollapsed) {
            model.isCollapsed = false
            collapsibleView.visibility = View.VISIBLE
            collapseButton.setImageResource(R.drawable.ic_expand_less)
            onExpanded()
        }
        else {
            model.isCollapsed = true
            collapsibleView.visibility = View.GONE
            collapseButton.setImageResource(R.drawable.ic_expand_more)
            onCollapsed()
        }
        editorContext.requestEditorViewRepaint()

        // The new icon is started as an animation, so both drawables set above must be Animatable
        // or this cast throws.
        val d = collapseButton.drawable
        (d as Animatable).start()
    }

    protected open fun onCollapsed() {
    }

    protected open fun onExpanded() {
    }

    override fun canHaveSucceedingViews(): Boolean = false
}
