/*
 * Object whose invoke is delegated to fnCompile, which returns a ParsedForm.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.ParsedForm
import org.pritalor.flx.core.vm.Ctx

object CompileFunction : (Ctx, Array<Any?>, Int) -> ParsedForm by ::fnCompile
