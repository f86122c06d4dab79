package org.pritalor.api.component

interface BottomSheetCallback {

    /**
     * Called once the bottom sheet has been dismissed, after any action chosen on it has run.
     */
    fun onDismissed()
}
