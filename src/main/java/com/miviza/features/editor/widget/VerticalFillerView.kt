/*
 * Marker interface with no members, tagging views as vertical fillers.
 */
package com.miviza.features.editor.widget

interface VerticalFillerView
