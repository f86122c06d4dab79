/*
 * Pairs a name with the function form spec it stands for.
 */
package org.pritalor.flx.core

interface SystemSymbol {

    val name: String
    val spec: FunctionFormSpec
}
