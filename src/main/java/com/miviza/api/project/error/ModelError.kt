package com.miviza.api.project.error

/**
 * An issue that keeps the model from running.
 */
abstract class ModelError<M>(
    model: M,
    vararg errorArgs: Any?
) : ModelIssue<M>(model, *errorArgs)
