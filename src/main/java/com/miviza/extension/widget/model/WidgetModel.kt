/*
 * Models a widget creation form that owns a widget's argument models, an options model and an
 * events model, and turns them into the argument array, options and event handler map a widget
 * creator needs. initialize must run before forms are built, because it sets parentModel, index
 * and argSpec on every child and makes the options model build its value map.
 * reduceWidgetArgModels rebuilds the argument list for an edit action, while validate,
 * findChildModel and visitChildren walk arguments, options and events. The companion builds the
 * default options, event handlers and argument models, including default values chosen per widget
 * spec.
 */
package com.miviza.extension.widget.model

import com.miviza.R
import com.miviza.api.action.EditAction
import com.miviza.api.model.Model
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.widget.flx.type.IconResource
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.flx.type.WidgetOptions
import com.miviza.extension.widget.flx.widget.Widget
import com.miviza.extension.widget.flx.widget.WidgetCreator
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.flx.widget.WidgetType
import com.miviza.extension.widget.flx.widget.event.EventHandler
import com.miviza.model.program.ArgModel
import com.miviza.model.program.BooleanModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.FloatModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.ProcedureCodeModel
import com.miviza.model.program.StringModel
import com.miviza.model.program.action.AddArgForm
import com.miviza.model.program.action.SetArgForm
import com.miviza.model.program.project.ProjectContext
import com.miviza.model.program.resource.ImageFileModel
import kotlin.reflect.KClass
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

/**
 * [FormModel] implementation for instantiating [Widget]s.
 *
 * @param W The [Widget] type associated with this [WidgetModel].
 * @property widgetSpec The [WidgetSpec] of the associated [Widget].
 * @property widgetName The symbolic name of the associated [Widget].
 * @property widgetArgModels The [ArgModel]s for the arguments of the associated [Widget].
 * @property widgetOptionsModel A [WidgetOptionsModel].
 * @property widgetEventsModel A [EventsModel] for the events handled by the associated [Widget].
 */
@Suppress("UNCHECKED_CAST")
abstract class WidgetModel<W : Widget>(
    uid: Int,
    modifiers: Short

) : FormModel<WidgetCreator<W>>(uid, modifiers) {

    abstract val widgetSpec: WidgetSpec
    abstract val widgetName: String

    /**
     * List position is the argument index: initialize looks up each argSpec by this position in
     * signature 0, and createWidgetArgForms keeps the same order in its array.
     */
    abstract val widgetArgModels: List<ArgModel>
    abstract val widgetOptionsModel: WidgetOptionsModel
    abstract val widgetEventsModel: EventsModel


    override fun canBeRepresentedAsLiteral(): Boolean = false

    /**
     * Arguments whose valueModel is null are passed as null, so the array stays positional even
     * when an earlier argument is empty.
     */
    protected fun createWidgetArgForms(context: FormContext): Array<Any?> =
        mutableListOf<Any?>().run {
            widgetArgModels.forEach {
                add(it.valueModel?.createForm(context))
            }
            toTypedArray()
        }

    /**
     * Each events line must hold an EventHandlerModel as its first form model, or the cast throws
     * ClassCastException; handlers are keyed by name, so a later line with the same name replaces
     * an earlier one.
     */
    protected fun createEventHandlers(context: FormContext): Map<String, EventHandler> =
        mutableMapOf<String, EventHandler>().also {
            widgetEventsModel.lineModels.forEach {c ->
                (c.formModels[0] as EventHandlerModel).apply {
                    it[this.name] = this.createForm(context)
                }
            }
        }

    /**
     * Relies on WidgetOptionsModel.initialize having filled its valueModels map, since its
     * createForm reads that map with a non-null assertion.
     */
    protected fun createOptions(context: FormContext): WidgetOptions =
        widgetOptionsModel.createForm(context)

    /** @see FormModel */
    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {

        super.initialize(context, isCopyInitialization)

        widgetOptionsModel.apply {
            parentModel = this@WidgetModel
            initialize(context, isCopyInitialization)
        }

        widgetEventsModel.apply {
            parentModel = this@WidgetModel
            initialize(context, isCopyInitialization)
        }

        // Each argument takes its spec from the first signature by position, whatever
        // signatureIndex reduceWidgetArgModels was given.
        widgetArgModels.forEachIndexed { index, model ->
            model.apply {
                argSpec = widgetSpec.signatureSpecs[0].getArgSpec(index)
                parentModel = this@WidgetModel
                this.index = index
                initialize(context, isCopyInitialization)
            }
        }
    }

    /**
     * Builds the new argument list for an edit action; when this model is the action's target only
     * SetArgForm and AddArgForm are handled, otherwise the action is passed down to every argument
     * and the list is filtered.
     */
    protected fun reduceWidgetArgModels(
        context: ProjectContext,
        action: EditAction,
        spec: WidgetSpec,
        signatureIndex: Int = 0
    ): List<ArgModel> =
        mutableListOf<ArgModel>().also {

            if (action.isTarget(this)) {
                when (action) {
                    is SetArgForm -> {
                        val itLength = widgetArgModels.size

                        // Every index is rebuilt: the one equal to argIndex gets a copy holding
                        // the new value model, the rest are reduced with the same action, and an
                        // argIndex outside 0 until size replaces nothing.
                        for (i in 0 until itLength) {
                            val model = widgetArgModels[i]

                            val newModel = if (i == action.argIndex) {
                                model.copy(valueModel = action.formModel)
                            } else {
                                model.reduce(context, action)
                            }

                            // Keeps each new model's argSpec equal to the old one's, whatever the
                            // copy or reduce left in it.
                            newModel.argSpec = model.argSpec
                            it.add(newModel)
                        }
                    }

                    is AddArgForm -> run {
                        it.addAll(widgetArgModels)
                        // A negative argIndex appends, e.g. with 3 arguments and argIndex -1 the
                        // new argument goes to index 3.
                        val index = if (action.argIndex >= 0) action.argIndex else widgetArgModels.size
                        // The new argument always takes the last argSpec of the signature at
                        // signatureIndex; the index stored in it is the insert position, and
                        // arguments after it keep their old indexes.
                        val argSpec = spec.signatureSpecs[signatureIndex].argSpecs.last()

                        val newModel = ArgModel.create(
                            context = context,
                            argSpec = argSpec,
                            index = index
                        ).apply {
                            valueModel = action.formModel
                        }

                        // Throws IndexOutOfBoundsException when argIndex is greater than the
                        // current list size.
                        it.add(index, newModel)
                    }

                    else -> {
                        // Any other action aimed at this model is unsupported and fails here.
                        throw IllegalStateException()
                    }
                }

            } else {
                widgetArgModels.forEach { model ->
                    val newModel = model.reduce(context, action)

                    // Required and optional arguments are always kept, vararg arguments only while
                    // their reduced model still has a value, and an argument of none of these
                    // kinds is dropped.
                    if ((model.isRequiredArg || model.isOptionalArg) ||
                        (model.isVarArg && newModel.hasValue())) {
                        it.add(newModel)
                    }
                }
            }
        }

    /** @see FormModel */
    override fun <T : Any> findChildModel(uid: Int, type: KClass<T>): T? =
        widgetOptionsModel.findModel(uid, type) ?: widgetEventsModel.findModel(uid, type) ?: run {
            // Options are searched first, then events, then arguments in order; the first match
            // wins, and the return inside forEach leaves findChildModel itself.
            widgetArgModels.forEach { model ->
                model.findModel(uid, type)?.let { return it }
            }
            null
        }

    /** @see FormModel */
    override fun validate(context: FormContext): ValidationResult {

        // Clears the old status, then extends super's result with the results of each argument,
        // the options and the events, and stores it as validationStatus.
        resetValidationStatus()

        validationStatus = super.validate(context).also {
            widgetArgModels.forEach { model ->
                it.add(model.validate(context))
            }
            widgetOptionsModel.apply {
                it.add(validate(context))
            }
            widgetEventsModel.apply {
                it.add(validate(context))
            }
        }

        return validationStatus
    }

    /** @see FormModel */
    override fun visitChildren(action: (Model) -> Unit) {
        // Children are visited in the order arguments, options, events.
        widgetArgModels.let {
            it.forEach { model ->
                model.visit(action)
            }
        }
        widgetOptionsModel.visit(action)
        widgetEventsModel.visit(action)
    }

    companion object {

        /**
         * Each value is used for all four sides of the default margins or paddings.
         */
        private const val DEFAULT_MARGIN = 8
        private const val DEFAULT_PADDING = 4

        /**
         * Creates default [OptionValueModel] instances for the [Widget] options for a defined
         * `context`, `backgroundColor`, `padding`, and `margin`.
         *
         * @param context The [ProjectContext] in which the [OptionValueModel]s are created.
         * @param backgroundColor The default background [Color] value.
         * @param padding The default padding value.
         * @param margin The default margin value.
         * @return The default [OptionValueModel]s as a [Map].
         */
        fun createDefaultWidgetOptionValueModels(
            context: ProjectContext,
            backgroundColor: Color = Color.transparent,
            padding: Int = DEFAULT_PADDING,
            margin: Int = DEFAULT_MARGIN
        ): MutableMap<String, OptionValueModel> =
            mutableMapOf<String, OptionValueModel>().apply {

                // Map keys equal the names given to the OptionValueModels;
                // WidgetOptionsModel.create later turns them into lines sorted by key.
                put("backgroundColor", OptionValueModel.create(
                    context = context,
                    name = "backgroundColor",
                    type = CoreType.COLOR,
                    valueModel = ColorModel.create(context, backgroundColor))
                )
                put("enabled", OptionValueModel.create(
                    context = context,
                    name = "enabled",
                    type = CoreType.BOOLEAN,
                    valueModel = BooleanModel.create(context, true))
                )
                put("elevation", OptionValueModel.create(
                    context = context,
                    name = "elevation",
                    type = CoreType.FLOAT,
                    valueModel = FloatModel.create(context, 0.0f))
                )
                put("weight", OptionValueModel.create(
                    context = context,
                    name = "weight",
                    type = CoreType.FLOAT,
                    valueModel = FloatModel.create(context, 0f))
                )
                // Gravity is stored as an INT option, taken from the value of
                // WidgetGravity.CENTER.
                put("layoutGravity", OptionValueModel.create(
                    context = context,
                    name = "layoutGravity",
                    type = CoreType.INT,
                    valueModel = WidgetGravityModel.create(
                        context,
                        WidgetGravity.CENTER.value.toInt()))
                )
                // A single value is applied to all four sides.
                put("margins", OptionValueModel.create(
                    context = context,
                    name = "margins",
                    type = WidgetType.MARGINS,
                    valueModel = MarginsModel.create(context, margin, margin, margin, margin))
                )
                put("paddings", OptionValueModel.create(
                    context = context,
                    name = "paddings",
                    type = WidgetType.PADDINGS,
                    valueModel = PaddingsModel.create(context, padding, padding, padding, padding))
                )
                put("size", OptionValueModel.create(
                    context = context,
                    name = "size",
                    type = WidgetType.WIDGET_SIZE,
                    valueModel = WidgetSizeModel.create(context))
                )
            }

        /**
         * onClick is always added first and the given names after it, so passing onClick again
         * replaces its model instead of adding a second one.
         */
        fun createEventHandlerModels(
            context: ProjectContext,
            vararg eventNames: String
        ): MutableMap<String, EventHandlerModel> =
            mutableMapOf<String, EventHandlerModel>().also {
                it["onClick"] = EventHandlerModel.create(context, "onClick")
                eventNames.forEach { eventName ->
                    it[eventName] = EventHandlerModel.create(context, eventName)
                }
            }

        /**
         * Creates one ArgModel per arg spec of the signature, each holding the default value model
         * for its position or null.
         */
        fun createArgModels(
            context: ProjectContext,
            functionFormSpec: FunctionFormSpec,
            signatureSpec: SignatureSpec
        ): List<ArgModel> = mutableListOf<ArgModel>().apply {

            val valueModels = createArgValueModels(
                context = context,
                argsCount = signatureSpec.argSpecs.size,
                functionFormSpec = functionFormSpec)

            signatureSpec.argSpecs.forEachIndexed { index, argSpec ->
                val argModel = ArgModel.create(
                    context = context,
                    argSpec = argSpec,
                    index = index,
                    valueModel = valueModels[index])

                add(argModel)
            }
        }

        private fun createArgValueModels(
            context: ProjectContext,
            argsCount: Int,
            functionFormSpec: FunctionFormSpec
        ): Array<FormModel<*>?> {

            // Every slot starts null, so a position, or a spec with no case below, gets no default
            // value; writes to index 0 or 1 throw ArrayIndexOutOfBoundsException if the signature
            // has fewer arguments.
            val models: Array<FormModel<*>?> = arrayOfNulls(argsCount)

            when (functionFormSpec) {

                WidgetSpec.BUTTON ->
                    models[0] = StringModel.create(context, "text")

                WidgetSpec.CHECK_BOX ->
                    models[0] = StringModel.create(context, "text")

                WidgetSpec.ICON ->
                    models[0] = IconResourceModel.create(
                        context,
                        IconResource.create(R.drawable.ic_android_white_24dp))

                WidgetSpec.IMAGE ->
                    models[0] = BitmapModel.create(context, ImageFileModel.DUMMY_IMAGE_MODEL)

                WidgetSpec.LIST -> {
                    // LIST leaves its first argument empty and gives only the second a
                    // ProcedureCodeModel named itemWidgetFactory.
                    models[1] = ProcedureCodeModel.create(context, "itemWidgetFactory").setFixedModel()
                }

                WidgetSpec.RADIO_BUTTON ->
                    models[0] = StringModel.create(context, "text")

                // SCREEN is the only case that fills two arguments, a title string and a column
                // model.
                WidgetSpec.SCREEN -> {
                    models[0] = StringModel.create(context, "Screen")
                    models[1] = ColumnModel.create(context)
                }

                WidgetSpec.SWITCH ->
                    models[0] = StringModel.create(context, "text")

                WidgetSpec.TEXT ->
                    models[0] = StringModel.create(context, "text")
            }

            return models
        }
    }
}
