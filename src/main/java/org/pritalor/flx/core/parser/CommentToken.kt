/*
 * Reads a line comment starting with `;;` up to a newline, a zero character or the end of input,
 * and keeps its text without that terminator. Text that does not start with `;;` becomes an
 * ErrorToken.
 */
package org.pritalor.flx.core.parser

class CommentToken(val string: String) : Token() {

    override fun content() = string

    companion object {

        fun parse(stream: CharStream): Token {
            while (stream.hasNext()) {
                val char = stream.next()

                when (char) {
                    Char.MIN_VALUE,
                    '\n' -> return createCommentToken(stream)
                    else -> continue
                }
            }
            // End of input also closes the comment.
            return createCommentToken(stream)
        }

        private fun createCommentToken(stream: CharStream): Token {
            val tokenString = stream.getTokenString(true)
            return when {
                // begins accepts a single `;`, so a lone `;` is rejected only here, after the
                // whole line has been read.
                tokenString.startsWith(";;") -> {
                    val string = when (tokenString.last()) {
                        '\n' -> tokenString.substring(0, tokenString.length - 1)
                        Char.MIN_VALUE -> tokenString.substring(0, tokenString.length - 1)
                        else -> tokenString
                    }
                    CommentToken(string)
                }
                else -> ErrorToken(ParserErrorCode.FAILED_TO_PARSE_COMMENT, stream.position)
            }
        }

        fun begins(char: Char) = char == ';'
    }
}
