/*
 * Implements ParserObserver with empty callbacks, so every reported parser error and parsing
 * result is ignored.
 */
package com.miviza.features.repository.logic

import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver

class CodeSnippetParserObserver internal constructor() : ParserObserver
{
    override fun onError(error: ParserError) {}
    override fun onNext(parsingResult: Any) {}
}
