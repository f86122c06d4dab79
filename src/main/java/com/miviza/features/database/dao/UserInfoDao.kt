/*
 * Room generates these suspend queries on the UserInfo table; getUserInfo wraps getById with a
 * default so callers never see null.
 */
package com.miviza.features.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miviza.model.user.UserInfo

@Dao
interface UserInfoDao {

    @Query("SELECT * FROM UserInfo")
    suspend fun getAll(): List<UserInfo>

    @Query("SELECT * FROM UserInfo WHERE id IN (:ids)")
    suspend fun getByIds(ids: LongArray): List<UserInfo>

    @Query("SELECT * FROM UserInfo WHERE id is :id")
    suspend fun getById(id: Long): UserInfo?

    @Insert
    suspend fun insertAll(vararg userInfos: UserInfo)

    /**
     * REPLACE overwrites a row sharing the primary key, whereas insertAll throws on such a
     * duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userInfo: UserInfo)

    @Delete
    suspend fun delete(userInfo: UserInfo)

    // Reads the row stored under the fixed id, or a default instance if there is none
    suspend fun getUserInfo(): UserInfo {
        // The default UserInfo is returned but never saved.
        return getById(49374L) ?: UserInfo()
    }
}
