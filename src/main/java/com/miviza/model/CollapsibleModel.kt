/*
 * Defines a contract requiring implementing models to expose a mutable collapsed flag.
 */
package com.miviza.model

interface CollapsibleModel {

    var isCollapsed: Boolean
}
