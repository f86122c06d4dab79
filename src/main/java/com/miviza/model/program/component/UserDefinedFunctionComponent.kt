/*
 * Exposes a user-defined function as a component, taking its displayed name from the function
 * model.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.function.DefinedFunctionModel

class UserDefinedFunctionComponent(
    private val definedFunctionModel: DefinedFunctionModel,
) : DefinedFunctionComponent(definedFunctionModel) {

    /**
     * The name is read from the model on each call, never copied here.
     */
    override fun getComponentName(): String =
        definedFunctionModel.name

    override val componentDescription: Int
        get() = R.string.text_user_defined_function
}
