package org.pritalor.flx.core.parser

/**
 * An interface to be implemented by classes that are intended to observe [Parser] instances.
 */
interface ParserObserver {

    /**
     * Each (part of) the source that has been parsed produce a parsing result. A [ParserObserver]
     * can subscribe to a [Parser] instance in order to observe the resulting object tree. Whenever
     * a new parsing result is produced, [ParserObserver.onNext] is called. Thus
     * [ParserObserver.onNext] may be called multiple times, if a single source contains parts
     * that represent distinct parsing results.
     */
    fun onNext(parsingResult: Any)
    /**
     * If [Parser] interface encounters invalid source code, it notifies the [ParserObserver] via
     * [ParserObserver.onError] providing a [ParserError].
     */
    fun onError(error: ParserError)
}
