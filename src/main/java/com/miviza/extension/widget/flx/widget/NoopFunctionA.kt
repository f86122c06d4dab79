/*
 * A function object whose invoke passes the context, argument array and integer to fnNoop.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.function.fnNoop
import org.pritalor.flx.core.vm.Ctx

internal object NoopFunctionA : (Ctx, Array<Any?>, Int) -> Unit by ::fnNoop
