/*
 * Hosts a form described by an FLX literal inside a FrameLayout. eval stores the AndroidCtx,
 * applies the common options, evaluates the first widget argument to a string and passes it to
 * setLiteral. setLiteral parses the string through formModelParser and builds a view with
 * formViewFactory and previewEditorContext. A literal that does not yield exactly one model object
 * is shown as a TextView reading Invalid FLX literal instead. The renderer is the parser's
 * observer but ignores its errors and results, so a failed parse shows only through the size of
 * the parse result.
 */
package com.miviza.extension.widget.flx.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.util.WidgetUtils
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.features.editor.parser.FormModelParser
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.editor.widget.form.FormView
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.project.ProjectContext

import org.pritalor.flx.core.eval
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingContext
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FormRenderer(context: Context, private val widgetArgs: Array<Any>) :
    FrameLayout(context), Layout, KoinComponent, ParserObserver {

    private val formModelFactory: FormModelFactory by inject()
    private val formViewFactory: FormViewFactory by inject()
    private val projectManager: ProjectManager by inject()

    /**
     * The parser is built with this renderer as its ParserObserver, which routes its callbacks to
     * onError and onNext below.
     */
    private val formModelParser = FormModelParser(ProjectContext(), formModelFactory, this)
    private val previewEditorContext = PreviewEditorContext(context, formViewFactory, projectManager)

    override var name: String = ""

    override var options: WidgetOptions = WidgetOptions.empty

    override val view: View
        get() = this

    /**
     * Set by eval; the click listener reads it, so a handler must not fire before eval has run.
     */
    private lateinit var androidCtx: AndroidCtx

    override fun applyOptions(ctx: AndroidCtx) {
        WidgetUtils.applyCommonOptions(ctx, this)
    }

    /**
     * eventName is not looked at: only an OnClickEventHandler is accepted, and any other handler
     * type throws IllegalStateException.
     */
    override fun setEventHandler(eventName: String, eventHandler: EventHandler) {
        if (eventHandler is OnClickEventHandler) {
            setOnClickListener {
                eventHandler.invoke(androidCtx)
            }
        } else {
            throw IllegalStateException()
        }
    }

    override fun setWidgetColor(ctx: Ctx, color: Color) {
        // Setting color does not apply to Layouts
    }

    override fun setWidgetBackgroundColor(ctx: Ctx, color: Color) {
        setBackgroundColor(color.colorInt)
    }

    override fun eval(ctx: Ctx): FormRenderer {
        androidCtx = ctx as AndroidCtx
        applyOptions(androidCtx)
        val source = widgetArgs[0].eval(ctx).toString()
        setLiteral(ctx, source)

        return this
    }

    fun setLiteral(ctx: Ctx, literal: String) {
        val androidCtx = ctx as AndroidCtx

        val view = parseFormView(literal) ?: TextView(androidCtx.activity).apply {
            text = "Invalid FLX literal"
        }
        // Previous children are removed so a new literal replaces the old form rather than
        // stacking on top of it.
        removeAllViews()
        addView(view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun parseFormView(literal: String) : FormView<*>? {
        val parsingContext = ParsingContext()
        val modelObjects = formModelParser.parse(parsingContext, literal)

        // For example, a literal that parses into two objects, or into none, gives null here and
        // setLiteral falls back to the error TextView; a single object that is not a FormModel
        // makes the cast throw.
        return if (modelObjects.size == 1) {
            val formModel = modelObjects[0] as FormModel
            previewEditorContext.usePreviewFormComponents = false
            formViewFactory.createView(formModel, previewEditorContext, false)
        } else null
    }

    override fun onError(error: ParserError) {
        // Do nothing
    }

    override fun onNext(parsingResult: Any) {
        // Do nothing
    }

    companion object {
        /**
         * options is assigned before eval because eval applies them.
         */
        fun create(ctx: AndroidCtx, args: Array<Any>, options: WidgetOptions): FormRenderer {
            val formRenderer = FormRenderer(ctx.activity, args)
            formRenderer.options = options

            return formRenderer.eval(ctx)
        }
    }
}
