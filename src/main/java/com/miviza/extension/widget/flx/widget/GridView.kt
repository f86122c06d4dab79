/*
 * Declares GridView as an empty class with no members or constructor parameters.
 */
package com.miviza.extension.widget.flx.widget

class GridView
