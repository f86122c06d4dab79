/*
 * Read side of a property; ObjectInstance returns vals and vars through it.
 */
package org.pritalor.flx.core.`object`

interface ImmutableProperty {

    fun get(): Any?
}
