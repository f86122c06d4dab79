/*
 * Registers widget-facing functions for the Flx language. Each enum entry binds a script symbol to
 * its Kotlin implementation, its result type, one or more argument signatures, a calling style and
 * search keywords. internSymbols installs every entry into the shared Flx.ctx under an interned
 * FunctionSymbol. A call then reaches call, which hands the entry itself to
 * Evaluator.evalFunction, while argument checking walks the entry's signatures in declaration
 * order. Most operations come twice, once as a plain name with the default LISP_FUNCTION style and
 * once as a dot-prefixed name with KOTLIN_FUNCTION style, and several dot-prefixed symbols are
 * shared across widget types, so declaration order decides which entry a symbol-only get returns.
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
import org.pritalor.flx.core.function.FunctionSymbol
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.signatures
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.vm.Ctx

/**
 * Silences the naming inspection for entries such as TEXT__APPEND, whose symbol is a dot-prefixed
 * member whose first argument is a widget of the type named before the double underscore.
 */
@Suppress("EnumEntryName")
enum class WidgetFunctionSpec(
    override val symbol: String,
    override val function: (Ctx, Array<Any?>, Int) -> Any?,
    override val outputType: FlxType,
    override val signatureSpecs: Array<SignatureSpec>,
    override val style: FunctionStyle = FunctionStyle.LISP_FUNCTION,
    override val searchKeywords: String = ""
) : FunctionFormSpec {

    /**
     * Every entry whose symbol starts with a dot sets KOTLIN_FUNCTION, and every other entry keeps
     * the default LISP_FUNCTION. A new entry should follow the same split.
     */
    TEXT__APPEND(
        symbol = ".append",
        function = ::fnTextAppend,
        outputType = CoreType.UNIT,
        signatureSpecs = signatures {
            // The order of arg calls fixes argument positions: the Text widget is argument 0 and
            // the value argument 1. checkArgs and getArgError match incoming values against
            // exactly this order.
            signature {
                description(R.string.desc_text__append)
                arg(WidgetType.TEXT, "text")
                // ANY lets the second argument be a value of any type, so the signature check
                // itself never rejects it.
                arg(CoreType.ANY, "value")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Text"
    ),
    /**
     * The single signature takes only the Text widget, so any second argument fails the count
     * check in getArgError.
     */
    TEXT__CLEAR(
        symbol = ".clear",
        function = ::fnTextClear,
        outputType = CoreType.UNIT,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_text__clear)
                arg(WidgetType.TEXT, "text")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Text"
    ),
    /**
     * Same shape as TEXT__CLEAR, one Text argument and a UNIT result, differing only in symbol,
     * implementation and description.
     */
    TEXT__NEWLINE(
        symbol = ".newline",
        function = ::fnTextNewline,
        outputType = CoreType.UNIT,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_text__newline)
                arg(WidgetType.TEXT, "text")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Text"
    ),
    /**
     * Takes no arguments, and has no description, style or search keywords, so it gets
     * LISP_FUNCTION and an empty keyword string. Its one signature is empty, so hasArgs reports
     * false for it.
     */
    DISMISS_BOTTOM_SHEET(
        symbol = "dismissBottomSheet",
        function = ::fnDismissBottomSheet,
        outputType = CoreType.BOOLEAN,
        signatureSpecs = signatures {
            // An empty block still yields one signature with zero arguments. This matters because
            // getArgError reads signatureSpecs[0].
            signature { }
        }
    ),
    /**
     * Reports NULL as its output type, while DISMISS_BOTTOM_SHEET reports BOOLEAN.
     */
    BOTTOM_SHEET__DISMISS(
        symbol = ".dismiss",
        function = ::fnBottomSheetDismiss,
        outputType = CoreType.NULL,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_bottom_sheet__dismiss)
                arg(WidgetType.BOTTOM_SHEET, "bottomSheet")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "BottomSheet"
    ),
    /**
     * The result type is ANY rather than a number, so the signature layer places no constraint on
     * the returned value.
     */
    LIST__SELECTED_INDEX(
        symbol = ".selectedIndex",
        function = ::fnListSelectedIndex,
        outputType = CoreType.ANY,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_list__selected_index)
                arg(WidgetType.LIST, "list")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "List"
    ),
    LIST__SELECTED_ITEM(
        symbol = ".selectedItem",
        function = ::fnListSelectedItem,
        outputType = CoreType.ANY,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_list__selected_item)
                arg(WidgetType.LIST, "list")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "List"
    ),
    /**
     * ".values" is shared with SPINNER__VALUES. This entry is declared first, so get(".values")
     * without an id returns it, and the spinner entry is reached only with get(".values",
     * "SPINNER__VALUES").
     */
    LIST__VALUES(
        symbol = ".values",
        function = ::fnListValues,
        outputType = CoreType.COLLECTION,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_list__values)
                arg(WidgetType.LIST, "list")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "List"
    ),
    /**
     * ".setValues" is shared with SPINNER__SETVALUES's counterpart, SPINNER__SET_VALUES, declared
     * later, so symbol-only lookup returns this list entry. Both declare COLLECTION as their
     * result.
     */
    LIST__SET_VALUES(
        symbol = ".setValues",
        function = ::fnListSetValues,
        outputType = CoreType.COLLECTION,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_list__set_values)
                arg(WidgetType.LIST, "list")
                // COLLECTION is the type checked for the new values; the same type is declared as
                // the entry's output.
                arg(CoreType.COLLECTION, "values")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "List"
    ),
    /**
     * ".scrollToEnd" is shared with LIST__SCROLL_TO_END. This entry is declared first and so wins
     * a lookup by symbol alone.
     */
    SCROLL_VIEW_SCROLL_TO_END(
        symbol = ".scrollToEnd",
        function = ::fnScrollViewScrollToEnd,
        outputType = CoreType.UNIT,
        signatureSpecs = signatures(ScrollViewScrollToEndSignatures),
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "ScrollView"
    ),
    /**
     * Shares ".scrollToEnd" with the entry above, so a symbol-only get never returns it, while
     * get(".scrollToEnd", "LIST__SCROLL_TO_END") does.
     */
    LIST__SCROLL_TO_END(
        symbol = ".scrollToEnd",
        function = ::fnListScrollToEnd,
        outputType = CoreType.UNIT,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_list__scroll_to_end)
                arg(WidgetType.LIST, "list")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "List"
    ),
    /**
     * Loses symbol-only lookup of ".values" to LIST__VALUES, which is declared earlier.
     */
    SPINNER__VALUES(
        symbol = ".values",
        function = ::fnSpinnerValues,
        outputType = CoreType.COLLECTION,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_spinner__values)
                arg(WidgetType.SPINNER, "spinner")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Spinner"
    ),
    /**
     * Loses symbol-only lookup of ".setValues" to LIST__SET_VALUES, which is declared earlier.
     */
    SPINNER__SET_VALUES(
        symbol = ".setValues",
        function = ::fnSpinnerSetValues,
        outputType = CoreType.COLLECTION,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_spinner__set_values)
                arg(WidgetType.SPINNER, "spinner")
                arg(CoreType.COLLECTION, "values")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Spinner"
    ),
    /**
     * "Color.new" has a dot inside but not at the start, so it keeps the default LISP_FUNCTION
     * style. It takes four NUMBER arguments with no description or search keywords.
     */
    COLOR_NEW(
        symbol = "Color.new",
        function = body(ColorFn),
        outputType = CoreType.COLOR,
        signatureSpecs = signatures {
            signature {
                arg(CoreType.NUMBER, "r")
                arg(CoreType.NUMBER, "g")
                arg(CoreType.NUMBER, "b")
                arg(CoreType.NUMBER, "alpha")
            }
        },
    ),
    /**
     * The plain-name form of WIDGET_SET_BACKGROUND, with the same signature and COLOR result but
     * the default style and a separate implementation.
     */
    SET_BACKGROUND(
        symbol = "setBackground",
        function = ::fnSetBackground,
        outputType = CoreType.COLOR,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_background)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.COLOR, "color")
            }
        },
        searchKeywords = "Widget"
    ),
    /**
     * Like COLOR_NEW, this implementation is adapted by body instead of being a function reference
     * of the exact type.
     */
    WIDGET_SET_BACKGROUND(
        symbol = ".setBackground",
        function = body(SetBackgroundWidgetFn),
        outputType = CoreType.COLOR,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_background)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.COLOR, "color")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Widget"
    ),
    SET_COLOR(
        symbol = "setColor",
        function = ::fnSetColor,
        outputType = CoreType.COLOR,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_text_color)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.COLOR, "color")
            }
        },
        searchKeywords = "Widget"
    ),
    /**
     * WidgetSetColorFunction is passed as a value rather than as a reference, so it must itself
     * already have the (Ctx, Array<Any?>, Int) -> Any? type.
     */
    WIDGET_SET_COLOR(
        symbol = ".setColor",
        function = WidgetSetColorFunction,
        outputType = CoreType.COLOR,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_text_color)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.COLOR, "color")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Widget"
    ),
    /**
     * The result type is the SLIDER widget, not the FLOAT that was passed in. Callers that chain
     * on the result rely on that type.
     */
    SET_VALUE(
        symbol = "setValue",
        function = SetValueFunction,
        outputType = WidgetType.SLIDER,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_set_value)
                arg(WidgetType.SLIDER, "slider")
                arg(CoreType.FLOAT, "value")
            }
        },
        searchKeywords = "Slider"
    ),
    /**
     * Dot-prefixed twin of SET_VALUE, with the same signature and SLIDER result but a different
     * implementation function.
     */
    SLIDER_SET_VALUE(
        symbol = ".setValue",
        function = ::fnSliderSetValue,
        outputType = WidgetType.SLIDER,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_set_value)
                arg(WidgetType.SLIDER, "slider")
                arg(CoreType.FLOAT, "value")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Slider"
    ),
    /**
     * Reads back a FLOAT, the same type that setValue and .setValue accept.
     */
    SLIDER__VALUE(
        symbol = ".value",
        function = ::fnSliderValue,
        outputType = CoreType.FLOAT,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_slider__value)
                arg(WidgetType.SLIDER, "slider")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Slider"
    ),
    /**
     * Takes any WIDGET plus a BOOLEAN and reports BOOLEAN as its result type.
     */
    SET_ENABLED(
        symbol = "setEnabled",
        function = ::fnSetEnabled,
        outputType = CoreType.BOOLEAN,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_enabled)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.BOOLEAN, "enabled")
            }
        },
        searchKeywords = "Widget"
    ),
    WIDGET_SET_ENABLED(
        symbol = ".setEnabled",
        function = WidgetSetEnabledFunction,
        outputType = CoreType.BOOLEAN,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_enabled)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.BOOLEAN, "enabled")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Widget"
    ),
    /**
     * Signatures come from SetIconSpecs. With no style or keywords given, it is LISP_FUNCTION with
     * an empty keyword string.
     */
    SET_ICON(
        symbol = "setIcon",
        function = ::fnSetIcon,
        outputType = WidgetType.ICON,
        signatureSpecs = signatures(SetIconSpecs)
    ),
    /**
     * Uses a separate signature list, SetIconSpecsAlt, so the dot-prefixed form may accept
     * different arguments than setIcon.
     */
    ICON_SET_ICON(
        symbol = ".setIcon",
        function = SetIconFunctionAlt,
        outputType = WidgetType.ICON,
        signatureSpecs = signatures(SetIconSpecsAlt),
        style = FunctionStyle.KOTLIN_FUNCTION
    ),
    /**
     * Same arrangement as SET_ICON: shared signature holder, default style, IMAGE result.
     */
    SET_IMAGE(
        symbol = "setImage",
        function = ::fnSetImage,
        outputType = WidgetType.IMAGE,
        signatureSpecs = signatures(SetImageSpecs)
    ),
    IMAGE_SET_IMAGE(
        symbol = ".setImage",
        function = SetImageFunctionAlt,
        outputType = WidgetType.IMAGE,
        signatureSpecs = signatures(SetImageSpecsAlt),
        style = FunctionStyle.KOTLIN_FUNCTION
    ),
    /**
     * The plain form accepts any WIDGET, while the dot-prefixed ".setChecked" is split into
     * CheckBox, RadioButton and Switch entries.
     */
    SET_CHECKED(
        symbol = "setChecked",
        function = ::fnSetChecked,
        outputType = CoreType.BOOLEAN,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_set_checked)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.BOOLEAN, "checked")
            }
        }
    ),
    /**
     * First of three ".setChecked" entries, so get(".setChecked") without an id returns this
     * CheckBox one.
     */
    CHECK_BOX_SET_CHECKED(
        symbol = ".setChecked",
        function = SetCheckedFunctionAlt,
        outputType = CoreType.BOOLEAN,
        signatureSpecs = signatures(CheckBoxSetCheckedSpec),
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "CheckBox"
    ),
    /**
     * Reached by symbol only through an id, because CHECK_BOX_SET_CHECKED holds ".setChecked"
     * earlier in the declaration order.
     */
    RADIO_BUTTON_SET_CHECKED(
        symbol = ".setChecked",
        function = RadioButtonSetCheckedFunction,
        outputType = CoreType.BOOLEAN,
        signatureSpecs = signatures(RadioButtonSetCheckedSpec),
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "RadioButton"
    ),
    /**
     * First of three ".isChecked" entries, ahead of CHECK_BOX_IS_CHECKED and SWITCH_IS_CHECKED, so
     * symbol-only get returns this RadioButton entry.
     */
    RADIO_BUTTON_IS_CHECKED(
        symbol = ".isChecked",
        function = RadioButtonIsCheckedFunction,
        outputType = CoreType.BOOLEAN,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_radio_button__is_checked)
                arg(WidgetType.RADIO_BUTTON, "radioButton")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "RadioButton"
    ),
    /**
     * Third ".setChecked" entry, with signatures from SwitchSetCheckedSpec; symbol-only lookup
     * never returns it.
     */
    SWITCH_SET_CHECKED(
        symbol = ".setChecked",
        function = SwitchSetCheckedFunction,
        outputType = CoreType.BOOLEAN,
        signatureSpecs = signatures(SwitchSetCheckedSpec),
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Switch"
    ),
    /**
     * Reached by symbol only through get(".isChecked", "CHECK_BOX_IS_CHECKED").
     */
    CHECK_BOX_IS_CHECKED(
        symbol = ".isChecked",
        function = CheckBoxIsCheckedFunction,
        outputType = CoreType.BOOLEAN,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_check_box__is_checked)
                arg(WidgetType.CHECK_BOX, "checkBox")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "CheckBox"
    ),
    /**
     * Reached by symbol only through get(".isChecked", "SWITCH_IS_CHECKED").
     */
    SWITCH_IS_CHECKED(
        symbol = ".isChecked",
        function = SwitchIsCheckedFunction,
        outputType = CoreType.BOOLEAN,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_switch__is_checked)
                arg(WidgetType.SWITCH, "switch")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Switch"
    ),
    /**
     * Requires a MARKUP_TEXT widget rather than any WIDGET, unlike setText and setHint.
     */
    SET_MARKUP(
        symbol = "setMarkup",
        function = ::fnSetMarkup,
        outputType = CoreType.STRING,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_set_markup)
                arg(WidgetType.MARKUP_TEXT, "text")
                arg(CoreType.STRING, "markup")
            }
        }
    ),
    MARKUP_SET_MARKUP(
        symbol = ".setMarkup",
        function = ::fnSetMarkupWidget,
        outputType = CoreType.STRING,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_set_markup)
                arg(WidgetType.MARKUP_TEXT, "text")
                arg(CoreType.STRING, "markup")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION
    ),
    SET_HINT(
        symbol = "setHint",
        function = ::fnSetHint,
        outputType = CoreType.STRING,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_hint)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.STRING, "hint")
            }
        }
    ),
    WIDGET_SET_HINT(
        symbol = ".setHint",
        function = ::fnSetHintWidget,
        outputType = CoreType.STRING,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_hint)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.STRING, "hint")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Widget"
    ),
    /**
     * Takes a FORM_RENDERER and a value of ANY type and reports NULL as its result.
     */
    SET_LITERAL(
        symbol = "setLiteral",
        function = ::fnSetLiteral,
        outputType = CoreType.NULL,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_set_literal)
                arg(WidgetType.FORM_RENDERER, "formRenderer")
                arg(CoreType.ANY, "value")
            }
        },
        searchKeywords = "FormRenderer"
    ),
    FORM_RENDERER_SET_LITERAL(
        symbol = ".setLiteral",
        function = ::fnFormRendererSetLiteral,
        outputType = CoreType.NULL,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_set_literal)
                arg(WidgetType.FORM_RENDERER, "formRenderer")
                arg(CoreType.ANY, "value")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "FormRenderer"
    ),
    /**
     * Plain form of WIDGET_SET_TEXT, with the same signature but the default style and no search
     * keywords.
     */
    SET_TEXT(
        symbol = "setText",
        function = ::fnSetText,
        outputType = CoreType.STRING,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_set_text)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.STRING, "text")
            }
        }
    ),
    WIDGET_SET_TEXT(
        symbol = ".setText",
        function = SetTextFunction,
        outputType = CoreType.STRING,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_set_text)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.STRING, "text")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Widget"
    ),
    /**
     * Reports the WIDGET type as its result, unlike the other setters, which report the type of
     * the value they set.
     */
    SET_VISIBLE(
        symbol = "setVisible",
        function = ::fnSetVisible,
        outputType = WidgetType.WIDGET,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_visible)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.BOOLEAN, "visible")
            }
        }
    ),
    WIDGET_SET_VISIBLE(
        symbol = ".setVisible",
        function = SetVisibleFunction2,
        outputType = WidgetType.WIDGET,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_visible)
                arg(WidgetType.WIDGET, "widget")
                arg(CoreType.BOOLEAN, "visible")
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "Widget"
    );


    /**
     * Static access to the entry table, used to register every entry and to look one up.
     */
    companion object {

        /**
         * Walks the entries in declaration order. Each is wrapped in a FunctionSymbol, interned
         * with Flx, and the interned symbol is bound to the spec in the shared Flx.ctx, so a
         * lookup of that symbol there yields this entry.
         */
        fun internSymbols() {
            values().forEach { functionSpec ->
                val symbol = Flx.internSymbol(FunctionSymbol(functionSpec))
                // The bound value is the spec itself, which eval also returns, so resolving the
                // symbol gives back this entry.
                Flx.ctx.set(symbol, functionSpec)
            }
        }

        // Looks up by enum name when an id is given, otherwise by symbol.
        fun get(symbol: String, id: String? = null): FunctionFormSpec? =
            when (id) {
                // Scans in declaration order and stops at the first match. For example,
                // get(".isChecked") yields RADIO_BUTTON_IS_CHECKED, and an unknown symbol yields
                // null.
                null -> {
                    values().firstOrNull { it.symbol == symbol }
                }

                else -> {
                    // The symbol is ignored on this branch, so get("anything",
                    // "SWITCH_IS_CHECKED") still returns SWITCH_IS_CHECKED, and an unknown id
                    // yields null.
                    values().firstOrNull { it.name == id }
                }
            }
    }


    /**
     * The enum constant name, which stays unique even where symbols repeat. This is why get can
     * fall back on it to pick among entries sharing a symbol.
     */
    override val id: String
        get() = name

    /**
     * Resolved through Flx.getSymbol on every read instead of being kept in a field.
     */
    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    /**
     * Supplies this entry as the spec together with the caller's context and arguments. Everything
     * beyond that delegation happens in Evaluator.evalFunction.
     */
    override fun call(ctx: Ctx, args: Array<Any?>): Any? =
        Evaluator.evalFunction(
            ctx = ctx,
            spec = this,
            args = args
        )

    /**
     * Every entry in this enum is a function; none is a macro.
     */
    override fun isMacroSpec(): Boolean = false

    /**
     * Evaluating an entry returns the entry itself, so it behaves as a self-evaluating value.
     */
    override fun eval(ctx: Ctx): Any = this

    /**
     * True when at least one signature declares an argument. DISMISS_BOTTOM_SHEET, whose only
     * signature is empty, gives false.
     */
    override fun hasArgs(): Boolean = signatureSpecs.any { signatureSpec ->
        signatureSpec.argSpecs.isNotEmpty()
    }

    /**
     * Returns the first signature in declaration order that accepts the values, or null when none
     * does. A single-signature entry thus gives that signature or null.
     */
    override fun checkArgs(argValues: Array<Any?>): SignatureSpec? =
        signatureSpecs.firstOrNull { it.checkArgs(argValues) }

    /**
     * Only signatures whose argument count matches are asked for an error, and the first non-null
     * error is returned. When none reports one, the method throws instead of returning. For
     * example, SET_VALUE with three arguments skips its only signature and throws with argsCount 3
     * and expectedCount 2.
     */
    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError {
        signatureSpecs.forEach { spec ->
            if (spec.checkArgsCount(args)) {
                // The return inside this inline forEach lambda leaves getArgError itself, so later
                // signatures are not examined once an error is found.
                spec.getArgError(args)?.let { error ->
                    return error
                }
            }
        }
        // The expected count always comes from signatureSpecs[0], even when later signatures take
        // a different number of arguments.
        throw InvalidNumberOfArgsException(
            ctx,
            functionName = symbol,
            argsCount = args.size,
            expectedCount = signatureSpecs[0].argsCount
        )
    }
}

/**
 * An entry's function from its holder: some holders take their arguments as Array<Any>, and at
 * run time the argument values reach them as they are.
 */
@Suppress("UNCHECKED_CAST")
private fun <A> body(function: (Ctx, A, Int) -> Any?): (Ctx, Array<Any?>, Int) -> Any? =
    function as (Ctx, Array<Any?>, Int) -> Any?
