package com.miviza.api.project.error

/**
 * An issue that lets the model run.
 */
abstract class ModelWarning<M>(
    model: M,
    vararg errorArgs: Any?
) : ModelIssue<M>(model, *errorArgs)
