/*
 * Defines each widget form of the Flx language as an enum constant that pairs a symbol, a
 * function, a widget output type and the argument signatures. Some signatures are shared spec
 * objects and some are built inline with the signatures and signature builders. As
 * FunctionFormSpec entries, the constants are run by passing themselves to Evaluator.evalFunction
 * in call. A rejected call is explained by getArgError, which scans the same signatures in order.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.Flx
import org.pritalor.flx.core.Evaluator
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.FunctionStyle
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.ArgError
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.function.fnNoop
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.signatures
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.vm.Ctx

/**
 * No constant passes style or searchKeywords, so every widget uses LISP_FUNCTION and an empty
 * keyword string.
 */
enum class WidgetSpec(
    override val symbol: String,
    override val function: (Ctx, Array<Any?>, Int) -> Any?,
    override val outputType: FlxType,
    override val signatureSpecs: Array<SignatureSpec>,
    override val style: FunctionStyle = FunctionStyle.LISP_FUNCTION,
    override val searchKeywords: String = ""
) : FunctionFormSpec
{
    BOTTOM_SHEET("BottomSheet", ::fnNoop, WidgetType.BOTTOM_SHEET, signatures(BottomSheetSpec)),
    BUTTON("Button", ButtonFunction, WidgetType.BUTTON, signatures(ButtonSpec)),
    CENTER("Center", NoopFunctionA, WidgetType.CENTER, signatures(CenterSpec)),
    CHECK_BOX("CheckBox", NoopFunctionB, WidgetType.CHECK_BOX, signatures(CheckBoxSpec)),
    COLUMN("Column", NoopFunctionC, WidgetType.COLUMN, signatures {
        signature {
            description(R.string.desc_column)
            // VARARG marks widget as a repeated argument, so Column takes a sequence of child
            // widgets, unlike Container's single widget.
            arg(WidgetType.WIDGET, "widget*", ArgModifier.VARARG)
        }
    }),
    CONTAINER("Container", ::fnNoop, WidgetType.CONTAINER, signatures {
        signature {
            description(R.string.desc_container)
            arg(WidgetType.WIDGET, "widget")
        }
    }),
    FORM_RENDERER("FormRenderer", ::fnNoop, WidgetType.FORM_RENDERER, signatures {
        signature {
            description(R.string.desc_form_renderer)
            arg(CoreType.STRING, "literal")
        }
    }),
    ICON("Icon", ::fnNoop, WidgetType.ICON, signatures {
        signature {
            description(R.string.desc_icon)
            arg(WidgetType.ICON_RES, "icon")
        }
    }),
    IMAGE("Image", ImageFunction, WidgetType.IMAGE, signatures(ImageSpec)),
    LIST("List", ListFunction, WidgetType.LIST, signatures(ListSpec)),
    MARKUP_TEXT("MarkupText", MarkupTextFunction, WidgetType.MARKUP_TEXT, signatures(MarkupTextSpec)),
    ROW("Row", RowFunction, WidgetType.ROW, signatures(RowSpec)),
    SCREEN("Screen", ScreenFunction, WidgetType.SCREEN, signatures(ScreenSpec)),
    RADIO_BUTTON("RadioButton", RadioButtonFunction, WidgetType.RADIO_BUTTON, signatures(RadioButtonSpec)),
    RADIO_GROUP("RadioGroup", RadioGroupFunction, WidgetType.RADIO_GROUP, signatures(RadioGroupSpec)),
    SCROLL_VIEW("ScrollView", ScrollViewFunction, WidgetType.SCROLL_VIEW, signatures(ScrollViewSpec)),
    SLIDER("Slider", SliderFunction, WidgetType.SLIDER, signatures(SliderSpec)),
    SPINNER("Spinner", SpinnerFunction, WidgetType.SPINNER, signatures(SpinnerSpec)),
    STACK("Stack", StackFunction, WidgetType.STACK, signatures(StackSpec)),
    SURFACE("Surface", SurfaceFunction, WidgetType.SURFACE, signatures(SurfaceSpec)),
    SWITCH("Switch", WidgetSpec41, WidgetType.SWITCH, signatures {
        signature {
            description(R.string.desc_switch)
            arg(CoreType.STRING, "text")
        }
    }),
    TEXT("Text", NoopFunctionD, WidgetType.TEXT, signatures(TextSpec)),
    TEXT_FIELD("TextField", NoopFunctionE, WidgetType.TEXT_FIELD, signatures(TextFieldSpec)),
    ;

    // id is the constant name, such as CHECK_BOX, and differs from symbol, such as CheckBox.
    override val id: String
        get() = name

    // Resolved through Flx.getSymbol on every read rather than stored in the constant.
    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    override fun isMacroSpec(): Boolean = false

    // True when at least one signature declares an argument, and every inline signature here
    // declares one.
    override fun hasArgs(): Boolean = signatureSpecs.any { it.argSpecs.isNotEmpty() }

    override fun call(ctx: Ctx, args: Array<Any?>): Any? {
        return Evaluator.evalFunction(ctx, this, args)
    }

    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError {
        for (signatureSpec in signatureSpecs) {
            // Only signatures whose argument count fits are asked for a detailed error, and a
            // fitting signature that reports no error is skipped by continue.
            if (signatureSpec.checkArgsCount(args)) {
                return signatureSpec.getArgError(args) ?: continue
            }
        }
        // Reached when no fitting signature reports an error, and it needs at least one signature.
        // For example, Container called with two arguments fails its single one-argument
        // signature, so this throws with 2 given and 1 expected.
        throw InvalidNumberOfArgsException(ctx, symbol, args.size, signatureSpecs[0].argsCount)
    }

    override fun checkArgs(argValues: Array<Any?>): SignatureSpec? {
        return null
    }

    // Evaluating the form yields the constant itself rather than running its function.
    override fun eval(ctx: Ctx): Any {
        return this
    }
}
