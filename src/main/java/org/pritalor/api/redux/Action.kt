package org.pritalor.api.redux

/**
 * Marker of everything a [Store] can dispatch.
 */
interface Action
