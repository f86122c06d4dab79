package org.pritalor.flx.core.parser

/**
 * The tokens of a text, each picked by its first character. The last token is
 * ParsingCompletedToken, at the end of the text.
 */
class TokenStream(expression: String) : ParserStream<Token?> {

    private val stream = CharStream(expression)

    /**
     * The index of the current character.
     */
    val position: Int
        get() = stream.position

    private var isCompleted = false

    override fun hasNext(): Boolean = !isCompleted

    override fun next(): Token? {
        // A token that took the end marker into its text leaves none to complete the text.
        if (stream.isCurrentConsumed && !stream.hasNext()) {
            isCompleted = true
            return ParsingCompletedToken.TOKEN
        }
        // A token that ended before its last character read leaves that character to this one.
        val c = if (stream.isCurrentConsumed) stream.next() else stream.current()
        stream.beginToken()

        return when {
            ParsingCompletedToken.begins(c) -> ParsingCompletedToken.TOKEN.also { isCompleted = true }
            WhiteSpaceToken.begins(c) -> WhiteSpaceToken.TOKEN
            ListBeginToken.begins(c) -> ListBeginToken.TOKEN
            ListEndToken.begins(c) -> ListEndToken.TOKEN
            ArrayBeginToken.begins(c) -> ArrayBeginToken.TOKEN
            ArrayEndToken.begins(c) -> ArrayEndToken.TOKEN
            MapBeginToken.begins(c) -> MapBeginToken.TOKEN
            MapOrSetEndToken.begins(c) -> MapOrSetEndToken.TOKEN
            RegexToken.begins(c) -> RegexToken.parse(stream)
            StringToken.begins(c) -> StringToken.parse(stream)
            CharToken.begins(c) -> CharToken.parse(stream)
            CommentToken.begins(c) -> CommentToken.parse(stream)
            KeywordToken.begins(c) -> KeywordToken.parse(stream)
            IntegerToken.begins(c) -> IntegerToken.parse(stream)
            TokenChar.isSymbolBeginChar(c) -> SymbolToken.parse(stream)
            else -> ErrorToken(ParserErrorCode.UNKNOWN_ERROR, stream.position)
        }
    }
}
