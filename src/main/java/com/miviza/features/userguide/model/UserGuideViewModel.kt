package com.miviza.features.userguide.model

import androidx.lifecycle.ViewModel

/**
 * The user guide's pages, by pager position (0-based).
 */
class UserGuideViewModel : ViewModel() {

    val userGuide: UserGuide = createUserGuide()

    val pagesCount: Int
        get() = userGuide.pages.size

    fun getPageAt(position: Int): Page = userGuide.pages[position]
}
