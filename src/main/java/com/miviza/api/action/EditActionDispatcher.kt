/*
 * Takes an EditAction and passes it on through a single dispatch call.
 */
package com.miviza.api.action

interface EditActionDispatcher {
    fun dispatch(action: EditAction)
}
