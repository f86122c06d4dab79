package org.pritalor.flx.core.parser

import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.type.impl.ImmutableList
import org.pritalor.flx.core.type.impl.ImmutableMap
import org.pritalor.flx.core.type.impl.ImmutableSet

/**
 * Turns Flx text into forms, the way the editor's FormModelParser turns it into models: [a b] an
 * ImmutableArray, (f a) an ImmutableList, {k v} an ImmutableMap, #{a b} an ImmutableSet, and each
 * other token its value. The first error (a bad token, or a structure left open or closed by the
 * wrong bracket) ends the parse; the observer is told and no form is returned.
 */
class FormParser(private val observer: ParserObserver) {

    fun parse(context: ParsingContext, literal: String): List<Any?> {
        val forms = mutableListOf<Any?>()

        context.tokenStream = TokenStream(literal)

        while (context.canContinue()) {
            parse(context, mutableListOf())?.let {
                forms += it
                observer.onNext(it)
            }
        }

        if (context.hasErrors()) {
            forms.clear()
        }
        return forms
    }

    /**
     * At the top level, the next form (or null for whitespace, a comment or the end); inside a
     * structure, the structure once endToken closes it.
     */
    private fun parse(
        context: ParsingContext,
        forms: MutableList<Any>,
        beginToken: Token? = null,
        endToken: Token? = null
    ): Any? {
        while (context.canContinue()) {
            val token = context.nextToken()
            val form: Any? = when (token) {
                is ArrayBeginToken -> parseStructure(context, token, ArrayEndToken.TOKEN)
                is ListBeginToken -> parseStructure(context, token, ListEndToken.TOKEN)
                is MapBeginToken -> parseStructure(context, token, MapOrSetEndToken.TOKEN)
                is SetBeginToken -> parseStructure(context, token, MapOrSetEndToken.TOKEN)
                is ArrayEndToken -> createStructure(context, forms, beginToken, ArrayBeginToken.TOKEN) {
                    ImmutableArray(forms)
                }
                is ListEndToken -> createStructure(context, forms, beginToken, ListBeginToken.TOKEN) {
                    ImmutableList(forms)
                }
                is MapOrSetEndToken -> when (beginToken) {
                    is SetBeginToken -> ImmutableSet(forms.toMutableSet())
                    is MapBeginToken -> createMap(context, forms)
                    else -> onError(context, ParserErrorCode.FAILED_TO_PARSE_MAP, context.tokenStream.position)
                }
                is CommentToken, is WhiteSpaceToken -> null
                is ErrorToken -> onError(context, token.error)
                is ParsingCompletedToken -> {
                    // The text ended inside an open structure.
                    when (beginToken) {
                        is ArrayBeginToken -> onError(context, ParserErrorCode.FAILED_TO_PARSE_ARRAY, context.tokenStream.position)
                        is ListBeginToken -> onError(context, ParserErrorCode.FAILED_TO_PARSE_LIST, context.tokenStream.position)
                        is MapBeginToken -> onError(context, ParserErrorCode.FAILED_TO_PARSE_MAP, context.tokenStream.position)
                        is SetBeginToken -> onError(context, ParserErrorCode.FAILED_TO_PARSE_SET, context.tokenStream.position)
                        else -> {}
                    }
                    context.parsingCompleted = true
                    null
                }
                else -> token.toObject()
            }

            if (token == endToken) {
                context.decParsingLevel()
                return form
            } else if (context.isTopParsingLevel) {
                return form
            } else {
                form?.let { forms += it }
            }
        }
        return null
    }

    private fun parseStructure(context: ParsingContext, beginToken: Token, endToken: Token): Any? {
        context.incParsingLevel()
        return parse(context, mutableListOf(), beginToken, endToken)
    }

    /**
     * The structure, when the closing bracket matches the opening one.
     */
    private fun createStructure(
        context: ParsingContext,
        forms: MutableList<Any>,
        beginToken: Token?,
        expectedBeginToken: Token,
        create: () -> Any
    ): Any? = if (beginToken == expectedBeginToken) {
        create()
    } else {
        val errorCode = if (expectedBeginToken == ArrayBeginToken.TOKEN) {
            ParserErrorCode.FAILED_TO_PARSE_ARRAY
        } else {
            ParserErrorCode.FAILED_TO_PARSE_LIST
        }
        onError(context, errorCode, context.tokenStream.position)
    }

    /**
     * Keys and values alternate, so their count is even.
     */
    private fun createMap(context: ParsingContext, forms: List<Any>): Any? {
        if (forms.size % 2 != 0) {
            return onError(context, ParserErrorCode.FAILED_TO_PARSE_MAP, context.tokenStream.position)
        }
        val pairs = linkedMapOf<Any?, Any?>()

        for (i in forms.indices step 2) {
            pairs[forms[i]] = forms[i + 1]
        }
        return ImmutableMap(pairs)
    }

    private fun onError(context: ParsingContext, errorCode: ParserErrorCode, vararg args: Any): Any? =
        onError(context, ParserError.create(errorCode, *args))

    private fun onError(context: ParsingContext, error: ParserError): Any? {
        context.errors += error
        observer.onError(error)
        return null
    }
}
