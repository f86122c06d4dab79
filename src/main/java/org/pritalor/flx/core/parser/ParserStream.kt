/*
 * Pull-style source of values, where callers check hasNext before each call to next.
 */
package org.pritalor.flx.core.parser

interface ParserStream<T> {

    fun hasNext(): Boolean
    fun next(): T
}
