/*
 * Lets an enum-like type expose a single non-null wrapped value.
 */
package com.miviza.model.program

interface WrapperEnum<out T : Any> {
    val value: T
}
