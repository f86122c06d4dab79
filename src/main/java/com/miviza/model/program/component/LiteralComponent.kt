/*
 * Wraps an arbitrary value and builds a FormModel from it on demand. The value's literal text is
 * fed to FormModelParser along with the given factory and project context. The same literal,
 * prefixed with "Parse: ", is the display text.
 */
package com.miviza.model.program.component

import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.parser.FormModelParser
import com.miviza.model.program.FormModel
import com.miviza.model.program.project.ProjectContext
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext

class LiteralComponent(
    form: Any,
    val formModelFactory: FormModelFactory
) :
    FormComponent<Any>(form) {

    override fun getComponentName(): String {
        return "Form"
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return "Parse: ${form!!.toLiteral()}"
    }

    /**
     * Parser callbacks do nothing, so no errors are reported from here. A new ParsingContext on
     * each call keeps calls independent. Only the first parse result is used, and the cast throws
     * if that result is not a FormModel.
     */
    fun createFormModel(projectContext: ProjectContext): FormModel<*> {
        val parser = FormModelParser(
            projectContext,
            formModelFactory,
            object : ParserObserver {
                override fun onNext(parsingResult: Any) {
                    // NOP
                }

                override fun onError(error: ParserError) {
                    // NOP
                }
            })

        val parsingContext = ParsingContext()

        return parser.parse(parsingContext, form!!.toLiteral())[0] as FormModel<*>
    }
}
