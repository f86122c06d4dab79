/*
 * Outcomes of a project name check, each paired with a string resource describing it.
 */
package com.miviza.api.project

import androidx.annotation.StringRes
import com.miviza.R

enum class ProjectNameValidity(@StringRes val description: Int) {
    VALID(0),
    INVALID(R.string.error_invalid_project_name),
    NAME_ALREADY_EXISTS(R.string.error_project_name_exists),
    NAME_TOO_LONG(R.string.error_project_name_too_long),
}
