/*
 * Write side of a property; ObjectInstance hands it out only for vars.
 */
package org.pritalor.flx.core.`object`

interface MutableProperty {

    fun set(value: Any?)
}
