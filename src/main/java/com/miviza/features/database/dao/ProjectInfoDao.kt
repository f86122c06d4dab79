/*
 * Room generates these ProjectInfo table queries; none is suspend, so each call blocks its thread
 * until SQLite answers.
 */
package com.miviza.features.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miviza.api.project.ProjectInfo

@Dao
interface ProjectInfoDao {

    @Query("SELECT * FROM ProjectInfo")
    fun getAll(): List<ProjectInfo>

    @Query("SELECT * FROM ProjectInfo WHERE id IN (:ids)")
    fun getByIds(ids: LongArray): List<ProjectInfo>

    /**
     * Matches on name, and callers add any LIKE wildcards. LIMIT 1 gives at most one
     * element.
     */
    @Query("SELECT * FROM ProjectInfo WHERE name LIKE :name LIMIT 1")
    fun findByName(name: String): List<ProjectInfo>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM ProjectInfo WHERE id is :id")
    fun getById(id: Long): ProjectInfo?

    @Insert
    fun insertAll(vararg projectInfos: ProjectInfo)

    /**
     * REPLACE swaps out a row with the same primary key, so insert also updates; insertAll keeps
     * the default ABORT and throws instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(projectInfo: ProjectInfo)

    @Delete
    fun delete(projectInfo: ProjectInfo)
}
