/*
 * Stores ProjectType values as their enum constant names; valueOf throws IllegalArgumentException
 * when a stored name matches no constant.
 */
package com.miviza.features.database

import androidx.room.TypeConverter
import com.miviza.api.project.ProjectType

class ProjectTypeConverter {

    @TypeConverter
    fun toProjectType(name: String): ProjectType {
        return ProjectType.valueOf(name)
    }

    @TypeConverter
    fun toName(projectType: ProjectType): String {
        return projectType.name
    }
}
