package com.miviza.features.editor.widget

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.miviza.api.editor.EditorContext

/**
 * Base of every view the code editor shows for a model or a slot of one: form views, argument
 * labels, set/add/remove buttons and indicators. It is built on the editor context's Android
 * context.
 */
abstract class CodeEditorWidget(val editorContext: EditorContext) : ConstraintLayout(editorContext.context) {

    fun getColor(@ColorRes color: Int): Int {
        return ResourcesCompat.getColor(resources, color, context.theme)
    }

    /**
     * The !! throws if the drawable resource cannot be resolved.
     */
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable {
        return ResourcesCompat.getDrawable(resources, drawableRes, context.theme)!!
    }
}
