/*
 * Room entity that stores a project's metadata under the "id" column. Its natural ordering reads
 * the companion sortMode, so changing that one value changes how every ProjectInfo compares and
 * sorts.
 */
package com.miviza.api.project

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date
import java.util.Locale

@Entity
data class ProjectInfo(
    @PrimaryKey @ColumnInfo(name = "id") val uid: Long,
    val type: ProjectType,
    val name: String,
    val description: String,
    val tags: List<String>,
    val createdDate: Date,
    val updatedDate: Date
) : Comparable<ProjectInfo> {

    companion object {

        /**
         * Shared by all instances; set it before sorting, not during a sort.
         */
        var sortMode: SortMode = SortMode.NAME_ASCENDING

        /**
         * New entries default to the PROGRAM type, with an empty name, description and tags, and
         * created and updated dates set to the same moment.
         */
        fun create(uid: Long): ProjectInfo {
            val now = Date()
            return ProjectInfo(uid, ProjectType.PROGRAM, "", "", emptyList(), now, now)
        }
    }

    override fun compareTo(other: ProjectInfo): Int {
        return when (sortMode) {
            // Names compare case-insensitively in the default locale, so "apple" sorts before
            // "Banana" in ascending order; each descending mode negates its ascending comparison.
            SortMode.NAME_ASCENDING -> name.lowercase(Locale.getDefault()).compareTo(other.name.lowercase(Locale.getDefault()))
            SortMode.NAME_DESCENDING -> -name.lowercase(Locale.getDefault()).compareTo(other.name.lowercase(Locale.getDefault()))
            SortMode.CREATED_DATE_ASCENDING -> createdDate.compareTo(other.createdDate)
            SortMode.CREATED_DATE_DESCENDING -> -createdDate.compareTo(other.createdDate)
            SortMode.UPDATED_DATE_ASCENDING -> updatedDate.compareTo(other.updatedDate)
            SortMode.UPDATED_DATE_DESCENDING -> -updatedDate.compareTo(other.updatedDate)
        }
    }
}
