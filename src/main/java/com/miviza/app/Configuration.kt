package com.miviza.app

/**
 * Limits of the app that no purchase lifts.
 */
object Configuration {

    /**
     * New projects can be created while there are fewer than this many.
     */
    const val maxProjectsCount = 10
}
