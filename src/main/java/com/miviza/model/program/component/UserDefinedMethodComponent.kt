/*
 * Exposes an object method as a component, named by the method's name.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.`object`.ObjectMethodModel

class UserDefinedMethodComponent(
    private val methodModel: ObjectMethodModel,
) : DefinedFunctionComponent(methodModel) {

    override fun getComponentName(): String =
        methodModel.methodName

    /**
     * Uses the same description resource as user-defined functions.
     */
    override val componentDescription: Int
        get() = R.string.text_user_defined_function
}
