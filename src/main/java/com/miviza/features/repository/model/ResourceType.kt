/*
 * Resource kinds; get turns an ordinal back into a constant, e.g. 2 gives IMAGE.
 */
package com.miviza.features.repository.model

enum class ResourceType {

    AUDIO,
    CODE_SNIPPET,
    IMAGE;

    companion object {

        operator fun get(index: Int): ResourceType = entries.toTypedArray()[index]
    }
}
