/*
 * Section naming a target page by title; index defaults to 0 and stays mutable.
 */
package com.miviza.features.userguide.model

data class Link(
    val title: String,
    var index: Int = 0
) : Section()
