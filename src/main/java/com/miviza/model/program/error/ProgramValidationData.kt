/*
 * Validation results for program form models, typed to FormError and FormWarning.
 */
package com.miviza.model.program.error

import com.miviza.api.project.error.ValidationData
import com.miviza.model.program.FormModel

class ProgramValidationData : ValidationData<FormModel<*>, FormError, FormWarning>() {

    companion object {
        /**
         * A single shared instance created with the companion.
         */
        val VALID = ProgramValidationData()
    }
}
