/*
 * Defines the Room database for the user, project and purchase-info tables at schema version 1,
 * and hands out one lazily built instance per process. Callers fetch it with getInstance, then use
 * the DAO accessors.
 */
package com.miviza.features.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.miviza.api.project.ProjectInfo
import com.miviza.features.database.dao.ProjectInfoDao
import com.miviza.features.database.dao.PurchasedItemsInfoDao
import com.miviza.features.database.dao.UserInfoDao
import com.miviza.features.store.model.PurchasedItemsInfo
import com.miviza.model.user.UserInfo

@Database (
    entities = [
        UserInfo::class,
        ProjectInfo::class,
        PurchasedItemsInfo::class
   ],
    version = 1
)
/**
 * Room applies these converters to any entity field or query argument of the types they handle.
 */
@TypeConverters(StringListConverter::class, DateConverter::class, ProjectTypeConverter::class)
abstract class FlxDatabase: RoomDatabase() {

    abstract fun userInfoDao(): UserInfoDao

    abstract fun projectInfoDao(): ProjectInfoDao

    abstract fun purchasedItemsInfoDao(): PurchasedItemsInfoDao

    companion object {
        private const val DATABASE_NAME = "FlxDB"

        @Volatile
        private var instance: FlxDatabase? = null

        fun getInstance(context: Context): FlxDatabase {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases, and Volatile makes the stored instance visible to every
            // thread.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): FlxDatabase {
            return Room.databaseBuilder(
                context,
                FlxDatabase::class.java,
                DATABASE_NAME
            ).build()
        }
    }
}
