/*
 * Carries a java.util.Date and a model id; equality relies on Date.equals for the value.
 */
package com.miviza.model.program.action

import java.util.Date

data class UpdateDateValue(
    val modelId: Int,
    val value: Date,
) : FormModelAction(modelId)
