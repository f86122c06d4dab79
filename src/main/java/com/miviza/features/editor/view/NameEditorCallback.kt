/*
 * Receives the outcome of a name edit: a committed name or a cancellation.
 */
package com.miviza.features.editor.view

interface NameEditorCallback {
    fun onNameCommitted(name: String)
    fun onCancelled()
}
