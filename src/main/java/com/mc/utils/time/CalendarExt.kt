package com.mc.utils.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Calendar.iso8601FormatDateWithTZ(): String {
	// Z writes the offset without a colon, e.g. -0800 rather than -08:00.
	val tz = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	tz.timeZone = TimeZone.getDefault()
	return tz.format(this.time)
}

/**
 * helper method to parse a server date/time string into this calendar
 */
fun Calendar.fromServerTime(serverTime: String, format: String = "yyyy-MM-dd'T'HH:mm:ssZ") = apply { time = SimpleDateFormat(format).parse(serverTime) }

/**
 * get the number of days diff from now to provided date/time
 */
fun getDaysBetweenNowAnd(otherTime: String, format: String = "yyyy-MM-dd'T'HH:mm:ssZ"): Int {
	val today = Calendar.getInstance()
	val then = Calendar.getInstance().fromServerTime(otherTime, format)
	// toDays truncates toward zero. 36 hours ahead gives 1, 36 hours ago gives -1, and anything
	// within 24 hours gives 0.
	return TimeUnit.MILLISECONDS.toDays(then.timeInMillis - today.timeInMillis).toInt()
}

/**
 * @return The date given by secsSinceEpoch with hour, minute and second set to 0
 */
fun Calendar.midnightDate(secsSinceEpoch: Long): Date {
	// Seconds become milliseconds, e.g. 90 becomes 90000. MILLISECOND is not cleared, but it is
	// already 0 for whole seconds.
	time = Date(secsSinceEpoch * 1000)
	set(Calendar.HOUR_OF_DAY, 0)
	set(Calendar.MINUTE, 0)
	set(Calendar.SECOND, 0)
	return time
}

/**
 *
 * @return date formatted as month/day/year (05/01/09 for example)
 */
fun Calendar.getSixDigitDate(): String {
	// Locale.US keeps the digits ASCII whatever the device locale is.
	return SimpleDateFormat("MM/dd/yy", Locale.US).format(time)
}

/**
 * Parses this string with the given pattern; null when it does not match.
 */
fun String.toDateOrNull(format: String): Date? = try {
	SimpleDateFormat(format, Locale.US).parse(this)
} catch (e: ParseException) {
	null
}

/**
 * Parses an ISO 8601 date/time given in UTC, e.g. 2020-05-01T10:00:00Z; any fraction of a second
 * and the zone letter after the seconds are ignored. Null when the string is null or malformed.
 */
fun fromISO8601UTC(dateTime: String?): Date? {
	if (dateTime == null) return null
	val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
	format.timeZone = TimeZone.getTimeZone("UTC")
	return try {
		format.parse(dateTime)
	} catch (e: ParseException) {
		null
	}
}

/**
 * @return a UTC calendar set to today's midnight (00:00:00.000) in UTC
 */
fun getTodayMidnightInUTC(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
	set(Calendar.HOUR_OF_DAY, 0)
	set(Calendar.MINUTE, 0)
	set(Calendar.SECOND, 0)
	set(Calendar.MILLISECOND, 0)
}
