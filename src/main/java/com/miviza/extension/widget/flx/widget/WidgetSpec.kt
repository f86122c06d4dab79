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
 * Each constant binds a widget form's symbol to its function, output widget type and accepted
 * signatures; style defaults to LISP_FUNCTION and search keywords to empty.
 */
enum class WidgetSpec(
    override val symbol: String,
    override val function: (Ctx, Array<Any>, Int) -> Any,
    override val outputType: FlxType,
    override val signatureSpecs: Array<SignatureSpec>,
    override val style: FunctionStyle = FunctionStyle.LISP_FUNCTION,
    override val searchKeywords: String = ""
) : FunctionFormSpec
{
    BOTTOM_SHEET("BottomSheet", ::fnNoop, WidgetType.BOTTOM_SHEET, bottomSheetSignatures),
    BUTTON("Button", buttonFunction, WidgetType.BUTTON, buttonSignatures),
    CENTER("Center", centerFunction, WidgetType.CENTER, centerSignatures),
    CHECK_BOX("CheckBox", checkBoxFunction, WidgetType.CHECK_BOX, checkBoxSignatures),
    COLUMN("Column", columnFunction, WidgetType.COLUMN, signatures {
        signature {
            description(R.string.desc_column)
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
    IMAGE("Image", imageFunction, WidgetType.IMAGE, imageSignatures),
    LIST("List", listFunction, WidgetType.LIST, listSignatures),
    MARKUP_TEXT("MarkupText", markupTextFunction, WidgetType.MARKUP_TEXT, markupTextSignatures),
    ROW("Row", rowFunction, WidgetType.ROW, rowSignatures),
    SCREEN("Screen", screenFunction, WidgetType.SCREEN, screenSignatures),
    RADIO_BUTTON("RadioButton", radioButtonFunction, WidgetType.RADIO_BUTTON, radioButtonSignatures),
    RADIO_GROUP("RadioGroup", radioGroupFunction, WidgetType.RADIO_GROUP, radioGroupSignatures),
    SCROLL_VIEW("ScrollView", scrollViewFunction, WidgetType.SCROLL_VIEW, scrollViewSignatures),
    SLIDER("Slider", sliderFunction, WidgetType.SLIDER, sliderSignatures),
    SPINNER("Spinner", spinnerFunction, WidgetType.SPINNER, spinnerSignatures),
    STACK("Stack", stackFunction, WidgetType.STACK, stackSignatures),
    SURFACE("Surface", surfaceFunction, WidgetType.SURFACE, surfaceSignatures),
    SWITCH("Switch", switchFunction, WidgetType.SWITCH, switchSignatures),
    TEXT("Text", textFunction, WidgetType.TEXT, textSignatures),
    TEXT_FIELD("TextField", textFieldFunction, WidgetType.TEXT_FIELD, textFieldSignatures),
    ;

    // The enum constant name, so CHECK_BOX rather than the symbol "CheckBox".
    override val id: String
        get() = name

    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    override fun isMacroSpec(): Boolean = false

    // False when there are no signatures or every signature takes no arguments.
    override fun hasArgs(): Boolean = signatureSpecs.any { it.argSpecs.isNotEmpty() }

    override fun call(ctx: Ctx, args: Array<Any>): Any? {
        return Evaluator.evalFunction(ctx, this, args)
    }

    // Signatures are tried in declaration order, and only those whose argument count matches the
    // call are inspected.
    override fun getArgError(ctx: Ctx, args: Array<Any>): ArgError {
        for (signatureSpec in signatureSpecs) {
            if (signatureSpec.checkArgsCount(args)) {
                // A count-matching signature with no argument error does not end the search; the
                // next matching signature is checked.
                return signatureSpec.getArgError(args) ?: continue
            }
        }
        // Reached when no signature both matches the count and reports an error; the expected
        // count shown is always the first signature's.
        throw InvalidNumberOfArgsException(ctx, symbol, args.size, signatureSpecs[0].argsCount)
    }

    override fun checkArgs(argValues: Array<Any>): SignatureSpec? {
        return null
    }

    // A spec evaluates to itself rather than being invoked.
    override fun eval(ctx: Ctx): Any {
        return this
    }
}
