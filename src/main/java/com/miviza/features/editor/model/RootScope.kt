/*
 * Defines a parentless scope that reports itself as root, which ends upward visibility lookups.
 */
package com.miviza.features.editor.model

import com.miviza.model.program.FormModel

class RootScope(ownedModel: FormModel<*>) : Scope(null, ownedModel) {

    override fun isRootScope() = true
}
