/*
 * Lists resource kinds; get maps an ordinal index back to its constant.
 */
package com.miviza.features.resources.model

public enum class ResourceType {
    CODE_SNIPPET,
    IMAGE,
    AUDIO;

    companion object {

        public fun get(index: Int): ResourceType = values()[index]
    }
}
