/*
 * Holds one log message with its level and timestamp.
 */
package org.pritalor.flx.core.logger

data class LogEntry(
    val timeStamp: Long,
    val logLevel: LogLevel,
    val message: String
)
