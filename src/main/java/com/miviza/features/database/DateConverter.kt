/*
 * Lets Room store Date fields as Long epoch milliseconds and rebuild them on read.
 */
package com.miviza.features.database

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun toDate(time: Long): Date {
        return Date(time)
    }

    @TypeConverter
    fun toTime(date: Date): Long {
        return date.time
    }
}
