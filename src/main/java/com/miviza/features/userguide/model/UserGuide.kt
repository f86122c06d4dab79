/*
 * Collects pages built through page() and exposes them as a cached array with a title lookup.
 */
package com.miviza.features.userguide.model

class UserGuide {
    private val _pages = mutableListOf<Page>()
    private var pagesArray: Array<Page>? = null

    val pages: Array<Page>
        get() {
            // The array is built on first read, so later page() calls never reach it.
            if (pagesArray == null) pagesArray = _pages.toTypedArray()
            return pagesArray!!
        }

    fun page(init: Page.() -> Unit): Page {
        val page = Page().apply { init.invoke(this) }
        _pages.add(page)
        return page
    }

    /**
     * Returns the index of the first page whose title matches, or 0 if none does.
     */
    fun getPage(title: String): Int {
        pages.forEach { page ->
            if (page.title == title) return page.index
        }
        return 0
    }
}
