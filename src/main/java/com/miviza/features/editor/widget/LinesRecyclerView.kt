package com.miviza.features.editor.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * The list of a code block's lines (layout code_model_editor_view).
 */
class LinesRecyclerView(context: Context, attributeSet: AttributeSet?) : RecyclerView(context, attributeSet)
