/*
 * Room generates these suspend queries on the PurchasedItemsInfo table; getPurchasedItemsInfo
 * builds on getById so callers always receive a non-null value.
 */
package com.miviza.features.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miviza.features.store.model.PurchasedItemsInfo

@Dao
interface PurchasedItemsInfoDao {

    @Query("SELECT * FROM PurchasedItemsInfo")
    suspend fun getAll(): List<PurchasedItemsInfo>

    @Query("SELECT * FROM PurchasedItemsInfo WHERE id IN (:ids)")
    suspend fun getByIds(ids: LongArray): List<PurchasedItemsInfo>

    @Query("SELECT * FROM PurchasedItemsInfo WHERE id is :id")
    suspend fun getById(id: Long): PurchasedItemsInfo?

    @Insert
    suspend fun insertAll(vararg purchasedItemInfos: PurchasedItemsInfo)

    /**
     * REPLACE swaps out a row with the same primary key, so saving again under the fixed id
     * overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(purchasedItemsInfo: PurchasedItemsInfo)

    @Delete
    suspend fun delete(purchasedItemsInfo: PurchasedItemsInfo)

    // Reads the row stored under the fixed id, or a default instance if there is none
    suspend fun getPurchasedItemsInfo(): PurchasedItemsInfo {
        // The fallback is not inserted, so the table stays unchanged until something writes that
        // row.
        return getById(3840L) ?: PurchasedItemsInfo()
    }
}
