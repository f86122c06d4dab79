/*
 * Repository kinds, each with a lowercase name for display.
 */
package com.miviza.features.repository.model

enum class RepositoryType(val displayableName: String) {

    IMAGE("image"),
    AUDIO("audio"),
    CODE("code")
}
