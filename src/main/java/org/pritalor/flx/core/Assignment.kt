/*
 * Sealed assignment variants, each returning its value from get.
 */
package org.pritalor.flx.core

sealed class Assignment {
    abstract fun get(): Any?
}
