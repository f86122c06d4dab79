/*
 * Receives EditIntent objects through one dispatch method, alongside EditActionDispatcher for
 * actions.
 */
package com.miviza.api.intent

interface EditIntentDispatcher {
    fun dispatch(intent: EditIntent)
}
