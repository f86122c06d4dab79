package org.pritalor.flx.core.logger

enum class LogLevel {
    INFO,
    DEBUG,
    WARNING,
    ERROR
}
