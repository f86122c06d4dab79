/*
 * Kinds of project, each linking a display-name resource, the Project subclass that backs it, and
 * an icon resource. Both entries map to AppletProject and differ only in their name and icon.
 */
package com.miviza.api.project

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miviza.R
import com.miviza.model.program.project.AppletProject

import kotlin.reflect.KClass

enum class ProjectType(@StringRes val typeName: Int, val projectClass: KClass<out Project>, @DrawableRes val typeIcon: Int) {
    PROGRAM(R.string.text_project_type_applet, AppletProject::class, R.drawable.hilla_logo_64x64),
    BACKGROUND_PROGRAM(R.string.text_project_type_background_program, AppletProject::class, R.drawable.icx_project_type_program_white_24dp)
}
