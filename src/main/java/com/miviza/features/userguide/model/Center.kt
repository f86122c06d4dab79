/*
 * Wraps exactly one other section as a section of its own.
 */
package com.miviza.features.userguide.model

data class Center(
    val section: Section,
): Section()
