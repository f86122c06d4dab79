/*
 * A constraint layout that inflates its separator layout into itself and carries the vertical
 * filler marker.
 */
package com.miviza.features.editor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.app.databinding.VerticalSeparatorBinding

class VerticalSeparator(context: Context, attributeSet: AttributeSet?)
    : ConstraintLayout(context, attributeSet)
    , VerticalFillerView {

    init {
        // Passing true attaches the inflated views to this layout directly.
        VerticalSeparatorBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
