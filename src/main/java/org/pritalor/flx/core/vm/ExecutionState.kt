package org.pritalor.flx.core.vm

/**
 * The VM's state. Screens save it by ordinal, so the order stays.
 */
enum class ExecutionState {
    IDLE,
    STARTED,
    STOPPED,
    PAUSED,
    TERMINATED
}
