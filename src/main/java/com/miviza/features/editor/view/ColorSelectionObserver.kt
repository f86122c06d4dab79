/*
 * Callback that receives the chosen color as a single Int value.
 */
package com.miviza.features.editor.view

interface ColorSelectionObserver {

    fun onColorSelected(color: Int)
}
