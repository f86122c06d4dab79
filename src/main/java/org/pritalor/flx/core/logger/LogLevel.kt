package org.pritalor.flx.core.logger

/**
 * The level of a log entry; [tag] is its short mark in the log view.
 */
enum class LogLevel(val tag: String) {
    INFO("I"),
    DEBUG("D"),
    WARNING("W"),
    ERROR("E")
}
