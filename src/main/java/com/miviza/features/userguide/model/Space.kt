package com.miviza.features.userguide.model

/**
 * Empty vertical space; height is in dp.
 */
data class Space(
    val height: Int
) : Section()
