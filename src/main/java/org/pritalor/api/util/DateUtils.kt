package org.pritalor.api.util

import java.text.DateFormat
import java.util.Date

object DateUtils {

    /**
     * The date and time in the device's locale and time zone, e.g. "Mar 7, 2021, 4:05 PM".
     */
    fun format(date: Date): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)
}
