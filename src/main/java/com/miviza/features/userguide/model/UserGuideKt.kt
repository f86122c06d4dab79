/*
 * Builds the guide by running the builder, then numbering pages from 1 and resolving links.
 */
@file:JvmName("UserGuideKt")

package com.miviza.features.userguide.model

import com.miviza.features.userguide.model.pages.pageCover
import com.miviza.features.userguide.model.pages.pageGettingStarted

fun userGuide(init: UserGuide.() -> Unit): UserGuide {
    val userGuide = UserGuide().apply { init.invoke(this) }
    // Indexes are 1-based, so the third page added gets index 3.
    userGuide.pages.forEachIndexed { index, page ->
        page.index = index + 1
    }
    // This pass runs after numbering, so every page has its index before any links are resolved.
    userGuide.pages.forEach { page ->
        if (page.hasLinks) page.resolveLinks(userGuide)
    }
    return userGuide
}

fun createUserGuide(): UserGuide = userGuide {
    pageCover()
    pageGettingStarted()
}
