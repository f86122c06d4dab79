package com.miviza.extension.android.flx.vm

import org.pritalor.flx.core.error.FlxException

/**
 * An interface to be implemented by classes that observe exceptions reported to a [FlxCtx]
 */
interface ExceptionObserver {

    /**
     * Receives each exception forwarded by FlxCtx.onException.
     */
    fun onException(exception: FlxException)
}
