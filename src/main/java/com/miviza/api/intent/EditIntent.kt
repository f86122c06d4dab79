/*
 * Marker interface with no members, implemented by everything dispatched as an edit intent.
 */
package com.miviza.api.intent

interface EditIntent
