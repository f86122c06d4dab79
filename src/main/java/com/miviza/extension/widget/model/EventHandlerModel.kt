/*
 * Models one named event handler as an ordered list of code lines, saved under short Gson field
 * names, and builds the matching runnable handler from them. create sets up the starting lines,
 * createForm turns every line into one Code and picks the handler class by name, and validate
 * checks each line. The name strings in createParamModels and createForm must stay in step. copy
 * and reduce return new instances instead of changing this one, and each finishes by redoing
 * per-line setup through initialize or updateLineModelIndexes.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.extension.widget.flx.widget.event.OnCheckedChangeEventHandler
import com.miviza.extension.widget.flx.widget.event.OnClickEventHandler
import com.miviza.extension.widget.flx.widget.event.OnDismissHandler
import com.miviza.extension.widget.flx.widget.event.OnItemSelectedEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenPauseEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenResumeEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenStartEventHandler
import com.miviza.extension.widget.flx.widget.event.OnScreenStopEventHandler
import com.miviza.extension.widget.flx.widget.event.OnTextChangedEventHandler
import com.miviza.extension.widget.flx.widget.event.OnValueChangedEventHandler
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.LineModel
import com.miviza.model.program.ParamModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.Code
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class EventHandlerModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("name") override val name: String,
    @SerializedName("lns") val lineModels: List<LineModel>,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS,
) : CodeLinesModel<EventHandler>(uid, modifiers), EditorModel {

    override val codeLineModels: List<LineModel>
        get() = lineModels

    override val navigationItemLabel: String
        get() = name

    /**
     * Deep copy: every line is copied with the same context, and the result takes context.nextUid
     * as its uid. initialize(context, true) then runs on the copy so its state is set up as a
     * copy.
     */
    override fun copy(context: ProjectContext): EventHandlerModel {

        val copiedLineModels = ArrayList<LineModel>()

        lineModels.forEach { lineModel ->
            copiedLineModels.add(lineModel.copy(context))
        }

        return copy(
            uid = context.nextUid,
            lineModels = copiedLineModels
        ).apply {
            initialize(context, true)
        }
    }

    override fun createForm(context: FormContext): EventHandler {

        // Each line's createForm returns a collection that is appended in line order, so a line
        // may add several expressions or none. For example, a fixed parameter line followed by two
        // statement lines gives their expressions joined into one array.
        val expressions = ArrayList<Any>()

        lineModels.forEach { lineModel ->
            expressions.addAll(lineModel.createForm(context))
        }

        val code = Code(expressions.toTypedArray())

        // The name alone selects the handler class. Any name outside these ten throws
        // IllegalStateException, including names that create accepts without checking.
        return when (name) {
            "onClick" -> OnClickEventHandler(code)
            "onPause" -> OnScreenPauseEventHandler(code)
            "onStart" -> OnScreenStartEventHandler(code)
            "onDismiss" -> OnDismissHandler(code)
            "onResume" -> OnScreenResumeEventHandler(code)
            "onStop" -> OnScreenStopEventHandler(code)
            "onTextChanged" -> OnTextChangedEventHandler(code)
            "onValueChanged" -> OnValueChangedEventHandler(code)
            "onCheckedChange" -> OnCheckedChangeEventHandler(code)
            "onItemSelected" -> OnItemSelectedEventHandler(code)
            else -> throw IllegalStateException()
        }
    }

    override fun validate(context: FormContext): ValidationResult {

        // Clears earlier results first, so running validation again does not keep entries from a
        // previous pass. The returned value is the shared validationStatus field, filled with one
        // result per line.
        resetValidationStatus()

        lineModels.forEach { lineModel ->
            validationStatus.add(lineModel.validate(context))
        }

        return validationStatus
    }

    override fun reduce(context: ProjectContext, action: EditAction): EventHandlerModel {

        val reducedLineModels = ArrayList<LineModel>()

        // When this handler is the target, reduceLineModels applies the action to the line list as
        // a whole and fills reducedLineModels. Otherwise each line reduces itself against the
        // action.
        if (action.isTarget(this)) {
            reduceLineModels(context, action, lineModels, reducedLineModels)
        } else {
            lineModels.forEach {
                reducedLineModels.add(it.reduce(context, action))
            }
        }
        // Indexes are refreshed on the new copy because the targeted path may produce a list with
        // a different count or order of lines.
        return copy(lineModels = reducedLineModels).apply { updateLineModelIndexes() }
    }


    companion object {

        fun create(
            context: ProjectContext,
            eventHandlerName: String,
            lineModels: MutableList<LineModel> = ArrayList(),
        ): EventHandlerModel {

            // Handlers with parameters get a fixed first line holding them. onClick, onDismiss and
            // unknown names get an empty list and so skip that line.
            val paramModels = createParamModels(context, eventHandlerName)

            if (paramModels.isNotEmpty()) {
                lineModels.add(LineModel.createFixed(context, paramModels))
            }

            // Always appends one ordinary editable line after any parameter line. A
            // caller-supplied list is changed in place, while the default is a fresh ArrayList for
            // each call.
            lineModels.add(LineModel.create(context))

            return EventHandlerModel(context.nextUid, eventHandlerName, lineModels)
        }

        private fun createParamModels(
            context: ProjectContext,
            eventHandlerName: String,
        ): MutableList<ParamModel> {

            val paramModels = ArrayList<ParamModel>()

            // Example: onItemSelected yields position and then selectedItem, so its fixed line
            // holds both in that order. Each of the four screen events gets a single screen
            // parameter.
            when (eventHandlerName) {
                "onPause" -> paramModels.add(ParamModel.create(context, "screen"))
                "onStart" -> paramModels.add(ParamModel.create(context, "screen"))
                "onResume" -> paramModels.add(ParamModel.create(context, "screen"))
                "onStop" -> paramModels.add(ParamModel.create(context, "screen"))
                "onValueChanged" -> paramModels.add(ParamModel.create(context, "changedValue"))
                "onCheckedChange" -> paramModels.add(ParamModel.create(context, "isChecked"))
                "onItemSelected" -> {
                    paramModels.add(ParamModel.create(context, "position"))
                    paramModels.add(ParamModel.create(context, "selectedItem"))
                }
                "onTextChanged" -> paramModels.add(ParamModel.create(context, "changedText"))
            }
            return paramModels
        }
    }
}
