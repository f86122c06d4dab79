package com.miviza.api.project.error

/**
 * The errors and warnings collected while validating a model tree.
 */
open class ValidationData<M, E : ModelError<M>, W : ModelWarning<M>> {

    val errors: MutableList<E> = mutableListOf()

    val warnings: MutableList<W> = mutableListOf()

    fun hasErrors(): Boolean = errors.isNotEmpty()

    fun hasWarnings(): Boolean = warnings.isNotEmpty()

    /**
     * Numbers the issues from 1 in the order they are listed: the errors first, then the warnings.
     */
    fun updateIssuesIndexes() {
        var index = 1
        errors.forEach { it.index = index++ }
        warnings.forEach { it.index = index++ }
    }
}
