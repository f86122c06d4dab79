package org.pritalor.flx.core

/**
 * How a built-in is written: LISP_FUNCTION as (name args...), KOTLIN_FUNCTION as a member of its
 * first argument, the receiver, with a symbol that starts with a dot, e.g. ".trim".
 */
enum class FunctionStyle {
    LISP_FUNCTION,
    KOTLIN_FUNCTION
}
