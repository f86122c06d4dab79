/*
 * Exposes a reference to fnAnyIsList as the internal value FunctionSpec479.
 */
package org.pritalor.flx.core.function

internal val FunctionSpec479 = ::fnAnyIsList
