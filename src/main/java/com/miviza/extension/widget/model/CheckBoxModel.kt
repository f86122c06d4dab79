/*
 * Describes a check box widget as immutable, Gson-serialized project data that holds a list of
 * argument models, options and events. The companion builds the defaults: text and gravity
 * options, plus an events model with one onCheckedChange handler. It then hands these parts to a
 * second create overload that only assigns a uid. copy(context) deep-copies every part under a new
 * uid. reduce rebuilds the model from reduced parts, and createForm turns the current state into a
 * WidgetCreator for the CheckBox widget.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.widget.CheckBox
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.WidgetType
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.FloatModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.CoreType
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

private const val NAME = "CheckBox"

data class CheckBoxModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("widgets")
    val argModels: List<ArgModel>,
    @SerializedName("options")
    val optionsModel: WidgetOptionsModel,
    @SerializedName("events")
    val eventsModel: EventsModel,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS
) : WidgetModel<CheckBox>(uid, modifiers) {

    override val widgetSpec get() = spec

    override val widgetEventsModel: EventsModel get() {
        return eventsModel
    }

    override val widgetOptionsModel: WidgetOptionsModel get() {
        return optionsModel
    }

    /**
     * The whole list is exposed as is, so any number of arguments passes through to form creation
     * and reduction.
     */
    override val widgetArgModels: List<ArgModel> get() = argModels

    override val widgetName get() = NAME

    /**
     * Each argument is copied in order, so the clone keeps the same count and positions. An empty
     * list gives an empty copy. The modifiers are carried over, and the named call below is the
     * generated data-class copy.
     */
    override fun copy(context: ProjectContext): CheckBoxModel {
        val newArgModels = mutableListOf<ArgModel>()

        argModels.forEach {
            newArgModels.add(it.copy(context))
        }

        val copy = copy(
            uid = context.nextUid,
            argModels = newArgModels,
            optionsModel = optionsModel.copy(context),
            eventsModel = eventsModel.copy(context)
        )

        copy.initialize(context, true)

        return copy
    }

    /**
     * Unlike a single-argument widget, the full reduced list replaces argModels, so its length may
     * differ from before. The uid and modifiers stay the same.
     */
    override fun reduce(context: ProjectContext, action: EditAction): CheckBoxModel {
        val argModels = reduceWidgetArgModels(context, action, spec)
        val optionsModel = optionsModel.reduce(context, action)
        val eventsModel = eventsModel.reduce(context, action)

        return copy(argModels = argModels, optionsModel = optionsModel, eventsModel = eventsModel)
    }

    override fun createForm(context: FormContext): WidgetCreator<CheckBox> {
        val eventHandlers = createEventHandlers(context)
        val widgetOptions = createOptions(context)

        val widgetCreator = WidgetCreator(
            CheckBox.Companion::create,
            createWidgetArgForms(context),
            eventHandlers = eventHandlers,
            options = widgetOptions
        )

        return widgetCreator
    }

    companion object {

        val spec = WidgetSpec.CHECK_BOX

        private fun createOptionsModel(projectContext: ProjectContext): WidgetOptionsModel {
            val optionValues = createDefaultWidgetOptionValueModels(projectContext)

            // The gravity is stored under the INT core type and holds the numeric value of CENTER
            // converted to Int, although it is wrapped in a WidgetGravityModel.
            optionValues["contentGravity"] = OptionValueModel.create(
                projectContext,
                "contentGravity",
                CoreType.INT,
                WidgetGravityModel.create(
                    projectContext,
                    WidgetGravity.CENTER.value.toInt()
                )
            )

            optionValues["fontStyle"] = OptionValueModel.create(
                projectContext,
                "fontStyle",
                WidgetType.FONT_STYLE,
                FontStyleModel.create(projectContext, FontStyle.BOLD)
            )

            optionValues["textAlignment"] = OptionValueModel.create(
                projectContext,
                "textAlignment",
                WidgetType.TEXT_ALIGNMENT,
                TextAlignmentModel.create(projectContext, TextAlignment.GRAVITY)
            )

            optionValues["textColor"] = OptionValueModel.create(
                projectContext,
                "textColor",
                CoreType.COLOR,
                ColorModel.create(projectContext, Color.black)
            )

            // The default text size is 16 as a float. The defaults above also set bold font,
            // gravity-based alignment and black text.
            optionValues["textSize"] = OptionValueModel.create(
                projectContext,
                "textSize",
                CoreType.FLOAT,
                FloatModel.create(projectContext, 16f)
            )

            return WidgetOptionsModel.create(projectContext, optionValues)
        }

        private fun createEventsModel(projectContext: ProjectContext): EventsModel {
            // Only one event is declared, so by default the events model carries exactly one
            // handler.
            val names = arrayOf("onCheckedChange")
            val eventHandlers = createEventHandlerModels(projectContext, *names)
            val eventHandlerModels = mutableMapOf<String, EventHandlerModel>()

            // The returned map is keyed again by each handler's own name, whatever keys it had
            // before. If two handlers share a name, the one visited later overwrites the earlier
            // one.
            eventHandlers.values.forEach {
                eventHandlerModels[it.name] = it
            }

            return EventsModel.create(projectContext, eventHandlerModels)
        }

        /**
         * Builds the defaults from the first signature of the check box spec, then delegates to
         * the overload below.
         */
        fun create(context: ProjectContext): CheckBoxModel {
            val signatureSpec = spec.signatureSpecs[0]
            val argModels = createArgModels(context, spec, signatureSpec)
            val widgetOptionsModel = createOptionsModel(context)
            val eventsModel = createEventsModel(context)

            return create(context, argModels, widgetOptionsModel, eventsModel)
        }

        /**
         * Takes parts that are already built and only draws a fresh uid from the context. The
         * modifiers fall back to DEFAULT_MODIFIERS, and the parts are stored without being copied
         * here.
         */
        fun create(context: ProjectContext, argModels: List<ArgModel>, optionsModel: WidgetOptionsModel, eventsModel: EventsModel): CheckBoxModel {
            return CheckBoxModel(
                uid = context.nextUid,
                argModels = argModels,
                optionsModel = optionsModel,
                eventsModel = eventsModel
            )
        }
    }
}
