/*
 * Gives the current time and splits a Date into calendar fields. Each getter hands a Calendar
 * constant to field, which loads the first argument into a new Calendar and returns that field
 * widened to Long.
 */
package org.pritalor.flx.core.function

import java.util.Calendar
import java.util.Date
import org.pritalor.flx.core.vm.Ctx

/**
 * A field of the date in the device's time zone.
 */
private fun Array<out Any?>.field(field: Int): Long {
    // A new instance on each call, so concurrent calls share no calendar state.
    val calendar = Calendar.getInstance()
    // A first argument that is not a Date fails this cast.
    calendar.time = this[0] as Date
    return calendar.get(field).toLong()
}

/**
 * Now.
 */
fun fnDate(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Date = Date()

/**
 * Milliseconds since 1970-01-01T00:00:00Z.
 */
fun fnEpochTime(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long = System.currentTimeMillis()

fun fnDateGetYear(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long = args.field(Calendar.YEAR)

/**
 * 1 for January to 12 for December.
 */
fun fnDateGetMonth(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long = args.field(Calendar.MONTH) + 1

/**
 * 1-based: the first of the month gives 1.
 */
fun fnDateGetDay(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long = args.field(Calendar.DAY_OF_MONTH)

/**
 * 0 to 23.
 */
fun fnDateGetHour(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long = args.field(Calendar.HOUR_OF_DAY)

/**
 * 0 to 59.
 */
fun fnDateGetMinute(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long = args.field(Calendar.MINUTE)

fun fnDateGetSecond(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long = args.field(Calendar.SECOND)

/**
 * 0 to 999.
 */
fun fnDateGetMillisecond(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long = args.field(Calendar.MILLISECOND)
