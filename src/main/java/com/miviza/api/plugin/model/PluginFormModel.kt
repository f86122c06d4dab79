/*
 * Base for plugin form models that pair a FormModel uid with a plugin-supplied value.
 */
package com.miviza.api.plugin.model

import com.miviza.model.program.FormModel

abstract class PluginFormModel<T : Any, F : Any>(
    uid: Int,
    @Transient val value: T
) : FormModel<F>(uid)
