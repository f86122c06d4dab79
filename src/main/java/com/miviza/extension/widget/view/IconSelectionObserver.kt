/*
 * Callback that receives the drawable resource id of the picked icon.
 */
package com.miviza.extension.widget.view

import androidx.annotation.DrawableRes

fun interface IconSelectionObserver {

    fun onIconResourceSelected(@DrawableRes drawableRes: Int)
}
