/*
 * Records messages in memory by level and pushes each new entry to registered observers; all four
 * level methods share one step that timestamps, stores, then notifies.
 */
package org.pritalor.flx.core.logger

class Logger {
    /**
     * Read-only view of the live backing list, so later entries and clears show through.
     */
    val entries: List<LogEntry>
    get() = logEntries

    private val logEntries = mutableListOf<LogEntry>()
    /**
     * A set, so registering one observer twice notifies it once.
     */
    private val observers = mutableSetOf<LoggerObserver>()

    fun addObserver(observer: LoggerObserver) {
        observers += observer
    }

    fun removeObserver(observer: LoggerObserver) {
        observers -= observer
    }

    fun clearLog() {
        logEntries.clear()
    }

    fun info(message: String) {
        addEntry(LogLevel.INFO, message)
    }

    fun debug(message: String) {
        addEntry(LogLevel.DEBUG, message)
    }

    fun warning(message: String) {
        addEntry(LogLevel.WARNING, message)
    }

    fun error(message: String) {
        addEntry(LogLevel.ERROR, message)
    }

    private fun addEntry(logLevel: LogLevel, message: String) {
        LogEntry(System.currentTimeMillis(), logLevel, message)
            .let {
                logEntries += it
                for (observer in observers) {
                    observer.onLogEntry(it)
                }
            }
    }
}
