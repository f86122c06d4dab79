/*
 * Abstract project model whose ModelObject identity is its project id, plus a shared name
 * validator. Edits go through reduce, which returns a Project for each EditAction, and isChanged
 * is a mutable flag that subclasses and callers set themselves.
 */
package com.miviza.api.project

import com.miviza.api.action.EditAction

import org.pritalor.api.model.ModelObject

abstract class Project : ModelObject<Long> {

    companion object {

        private const val MAX_NAME_LENGTH = 32

        /**
         * Trims first, so surrounding spaces never count. Blank gives INVALID, more than 32
         * characters gives NAME_TOO_LONG, and any character other than a letter, digit,
         * underscore, hyphen, space or apostrophe gives INVALID. Example: "  My App " trims to "My
         * App" and is VALID. NAME_ALREADY_EXISTS is never returned here.
         */
        fun isValidProjectName(name: String): ProjectNameValidity {
            val trimmedName = name.trim()
            return if (trimmedName.isBlank()) {
                ProjectNameValidity.INVALID
            } else if (trimmedName.length > MAX_NAME_LENGTH) {
                ProjectNameValidity.NAME_TOO_LONG
            } else {
                trimmedName.forEach {
                    if (!it.isLetterOrDigit() && it != '_' && it != '-' && it != ' ' && it != '\'') {
                        return ProjectNameValidity.INVALID
                    }
                }
                ProjectNameValidity.VALID
            }
        }
    }

    var isChanged = false

    /**
     * Mirrors projectId, so the ModelObject uid always equals the project id.
     */
    override val uid: Long
        get() = projectId

    abstract fun copy(projectInfo: ProjectInfo): Project

    abstract fun generateNextFileId(): Int

    abstract val info: ProjectInfo

    abstract fun initialize()

    abstract fun onSave()

    abstract fun onUpdateInfo(projectInfo: ProjectInfo)

    abstract fun reduce(action: EditAction): Project

    abstract val nextModelId: Int

    abstract val projectId: Long

    abstract val projectName: String

    abstract val projectType: ProjectType
}
