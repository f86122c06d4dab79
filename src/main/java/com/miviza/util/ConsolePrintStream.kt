package com.miviza.util

import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Abstract [PrintStream] whose string output is handled by subclasses.
 */
abstract class ConsolePrintStream : PrintStream(ByteArrayOutputStream()) {
    /**
     * Prints a string.
     *
     * @param string    String to print
     *
     */
    abstract override fun print(string: String)

    /**
     * Prints a string followed by a line separator.
     *
     * @param string    String to print
     */
    abstract override fun println(string: String)
}
