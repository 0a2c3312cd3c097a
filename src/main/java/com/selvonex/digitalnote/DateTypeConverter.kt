/*
 * Converts between Date and epoch-millisecond Long values for Room storage, passing null through
 * unchanged in both directions.
 */
package com.selvonex.digitalnote

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {

    @TypeConverter
    fun toDate(dateLong: Long?): Date? {

        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun toLong(date: Date?): Long? {
        return date?.time
    }
}
