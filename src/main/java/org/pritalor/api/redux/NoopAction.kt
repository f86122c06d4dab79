package org.pritalor.api.redux

/**
 * Returned by a middleware to stop an action: nothing after it runs, no reducer sees it and no
 * subscriber is told.
 */
object NoopAction : Action
