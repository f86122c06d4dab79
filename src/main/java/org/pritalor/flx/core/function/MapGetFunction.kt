/*
 * Makes fnMapGet an invokable object; each call passes all three arguments to it unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object MapGetFunction : (Ctx, Array<out Any?>, Int) -> Any? by ::fnMapGet
