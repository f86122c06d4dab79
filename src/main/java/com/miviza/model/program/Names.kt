/*
 * Declares top-level string constants for shared names in this package.
 */
package com.miviza.model.program

const val NAME_EVENT = "event"
const val NAME_IS_SELECTED = "isSelected"
const val NAME_ITEM = "item"
const val NAME_POSITION = "position"
const val NAME_RESPONSE = "response"
