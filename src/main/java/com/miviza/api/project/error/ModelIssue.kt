package com.miviza.api.project.error

/**
 * An issue found in a [model] while validating it: an error or a warning.
 */
abstract class ModelIssue<M>(
    val model: M,
    vararg val errorArgs: Any?
) {

    /**
     * The issue's number in the list of its validation, from 1, set by
     * [ValidationData.updateIssuesIndexes].
     */
    var index: Int = 0

    abstract val description: String
}
