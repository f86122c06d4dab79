/*
 * Callback that Logger invokes with each entry right after storing it.
 */
package org.pritalor.flx.core.logger

interface LoggerObserver {
    fun onLogEntry(entry: LogEntry)
}
