/*
 * Exposes a reference to fnAnyIsJsonObject as the internal value FunctionSpec475.
 */
package org.pritalor.flx.core.function

internal val FunctionSpec475 = ::fnAnyIsJsonObject
