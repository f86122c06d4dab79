package org.pritalor.flx.core

/**
 * What help tells of a built-in function or macro: its symbol and the argument names of each of
 * its signatures, one line per signature, e.g. "(if condition trueBranch)".
 */
class Info(val spec: FunctionFormSpec) : EvaluableObject() {

    override fun toLiteral(): String {
        val builder = StringBuilder()

        for (signatureSpec in spec.signatureSpecs) {
            if (builder.isNotEmpty()) {
                builder.append('\n')
            }
            builder.append('(').append(spec.symbol)
            for (argSpec in signatureSpec.argSpecs) {
                builder.append(' ').append(argSpec.name)
            }
            builder.append(')')
        }
        return builder.toString()
    }

    override fun toString(): String = toLiteral()
}
