/*
 * Registers the core's macros as enum entries. Each entry pairs the symbol a program writes with a
 * Kotlin body, a declared result type and the signatures it accepts. Entries implement
 * FunctionFormSpec: calls go through Evaluator.evalFunction with the entry itself, and argument
 * checks walk signatureSpecs in declared order. internSymbols binds each symbol to its entry in
 * Flx's global ctx, so it has to run before programs can find these names. The companion's get
 * finds an entry either by enum name or by symbol text.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.Flx
import org.pritalor.flx.R
import org.pritalor.flx.core.Evaluator
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.FunctionStyle
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.ArgError
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.function.body
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.signatures
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.type.nearestArgsCount
import org.pritalor.flx.core.vm.Ctx

/**
 * The core's macros: each entry binds a symbol to the Kotlin function that gets the call's
 * unevaluated forms with (ctx, forms, signatureIndex), and lists the signatures it accepts.
 */
enum class MacroSpec(
    override val symbol: String,
    override val function: (Ctx, Array<Any?>, Int) -> Any?,
    override val outputType: FlxType,
    override val signatureSpecs: Array<SignatureSpec>,
    override val style: FunctionStyle = FunctionStyle.LISP_FUNCTION,
    override val searchKeywords: String = "",
    override val isDeprecated: Boolean = false
) : FunctionFormSpec {

    ASSIGN("=", FnAssignRef, CoreType.ANY, signatures(AssignSignature)),
    /**
     * The output type is SYMBOL because FunFunction returns the name that fnFun defined, not the
     * function itself.
     */
    FUN("fun", FunFunction(), CoreType.SYMBOL, signatures(MacroSpec26())),
    METHOD("method", MethodFunction(), CoreType.SYMBOL, signatures(MethodSpec())),
    VAL("val", ValFunction, CoreType.ANY, signatures(ValSignature)),
    VAR("var", VarFunction, CoreType.ANY, signatures(VarSignature)),

    /**
     * INCREASE and DECREASE declare NUMBER because both step the variable by 1 or -1 through
     * fnAddition and return the new value.
     */
    INCREASE(
        "increase",
        body(IncreaseFunction),
        CoreType.NUMBER,
        signatures(IncreaseSpec)
    ),

    DECREASE(
        "decrease",
        body(DecreaseFunction()),
        CoreType.NUMBER,
        signatures(DecreaseSpec())
    ),

    /**
     * if-else is a separate entry with its own symbol, not a second signature of if.
     */
    IF(
        "if",
        body(IfFunction),
        CoreType.ANY,
        signatures(IfSpec)
    ),

    CONTROL_FLOW_IF_ELSE(
        "if-else",
        body(ControlFlowIfElseFunction),
        CoreType.ANY,
        signatures(ControlFlowIfElseSpec)
    ),

    WHEN(
        "when",
        body(WhenFunction),
        CoreType.ANY,
        signatures(WhenSignature)
    ),

    SWITCH(
        "switch",
        body(SwitchFunction()),
        CoreType.ANY,
        signatures(SwitchSpec())
    ),

    FOR(
        "for",
        body(ForFunction),
        CoreType.ANY,
        signatures(ForSpec)
    ),

    FOR_EACH(
        "for-each",
        body(FnForEach),
        CoreType.ANY,
        signatures(ForEachSignature)
    ),

    WHILE(
        "while",
        body(WhileFunction),
        CoreType.ANY,
        signatures(WhileSpec)
    ),

    REPEAT(
        "repeat",
        body(FnRepeat),
        CoreType.ANY,
        signatures(RepeatSignature)
    ),

    DO(
        "do",
        body(FnDo),
        CoreType.ANY,
        signatures(DoSignature)
    ),

    LET(
        "let",
        body(LetFunction),
        CoreType.ANY,
        signatures(LetSpec)
    ),

    /**
     * RETURN builds its signature list by running ReturnSpec and then ReturnFunction on the same
     * builder.
     */
    RETURN(
        "return",
        body(FnControlFlowReturn),
        CoreType.ANY,
        signatures { ReturnSpec()(this); ReturnFunction(this) }
    ),

    QUOTE(
        "quote",
        body(QuoteFunction),
        CoreType.ANY,
        signatures(QuoteSignature)
    ),

    CODE(
        "code",
        body(FnCode),
        CoreType.CODE,
        signatures(CodeSignature)
    ),

    /**
     * LAZY and CALLBACK pass a function reference directly instead of wrapping it with body.
     */
    LAZY(
        "lazy",
        ::fnLazy,
        CoreType.ANY,
        signatures(LazySignature)
    ),

    MAP(
        "map",
        body(MapFunction),
        CoreType.LIST,
        signatures(MapSignature)
    ),

    /**
     * FN declares FUNCTION and returns the DefinedFunction from fnFn, while FUN above returns only
     * the name.
     */
    FN(
        "fn",
        body(FnFunction()),
        CoreType.FUNCTION,
        signatures(FnSpec())
    ),

    PROC(
        "proc",
        body(FnProc),
        CoreType.CALLBACK,
        signatures(ProcSignature)
    ),

    CALLBACK(
        "callback",
        ::fnCallback,
        CoreType.CALLBACK,
        signatures(CallbackSpec())
    ),

    HTTP_CALLBACK(
        "httpCallback",
        body(HttpCallbackFunction()),
        CoreType.FUNCTION,
        signatures(HttpCallbackSpec())
    ),

    HELP(
        "help",
        body(HelpFunction),
        CoreType.ANY,
        signatures(HelpSignature)
    ),

    /**
     * BEANSHELL builds its one signature inline rather than through a separate signature object.
     */
    BEANSHELL(
        "beanshell",
        body(FnBeanshellRef),
        CoreType.ANY,
        signatures { signature { description(R.string.desc_beanshell); arg(CoreType.ANY, "script") } }
    );

    /**
     * id is the enum constant name, such as CONTROL_FLOW_IF_ELSE, which get matches when an id is
     * given; symbol is the program text, such as if-else.
     */
    override val id: String
        get() = name

    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    /**
     * Calls pass this entry to the evaluator rather than invoking function directly.
     */
    override fun call(ctx: Ctx, args: Array<Any?>): Any? = Evaluator.evalFunction(ctx, this, args)

    /**
     * Evaluating an entry yields the entry itself.
     */
    override fun eval(ctx: Ctx): Any = this

    /**
     * This is true when at least one signature has args, and false for an empty signature list.
     */
    override fun hasArgs(): Boolean = signatureSpecs.any { it.hasArgs() }

    /**
     * The earliest declared signature that accepts the values wins; the result is null when none
     * accepts them.
     */
    override fun checkArgs(argValues: Array<Any?>): SignatureSpec? =
        signatureSpecs.firstOrNull { it.checkArgs(argValues) }

    /**
     * The first type error of a signature whose count fits; when no count fits, a count error
     * quoting the nearest count a signature takes is thrown.
     */
    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError? {
        // Only signatures whose arg count fits are type-checked, and the first error found is
        // returned at once.
        signatureSpecs.forEach {
            if (it.checkArgsCount(args)) {
                it.getArgError(args)?.let { error -> return error }
            }
        }
        // Reaching this line with a fitting count means every fitting signature accepted the
        // types. For example, with three args and signatures taking 2 and 3, the 3-arg one passed
        // above, so null is returned.
        if (signatureSpecs.any { it.checkArgsCount(args) }) return null
        // No signature takes args.size, so the exception reports that count together with the
        // count nearestArgsCount picks, for example when IF gets one form but its only signature
        // declares two.
        throw InvalidNumberOfArgsException(ctx, symbol, args.size, signatureSpecs.nearestArgsCount(args.size))
    }

    override fun isMacroSpec(): Boolean = true

    companion object {

        /**
         * Interns each entry's symbol and binds it to the entry in the global ctx.
         */
        fun internSymbols() {
            // Each entry's MacroSymbol is interned through Flx and then bound in the global ctx,
            // so evaluating that symbol yields the entry.
            entries.forEach {
                Flx.internSymbol(MacroSymbol(it)).also { symbol ->
                    Flx.ctx.set(symbol, it)
                }
            }
        }

        /**
         * A non-null id picks the entry of that name; otherwise the first entry with the symbol.
         */
        operator fun get(symbol: String, id: String? = null): MacroSpec? =
            if (id != null) {
                // This matches the enum constant name and ignores symbol entirely.
                entries.firstOrNull { it.name == id }
            } else {
                // Without an id, the first entry with that symbol text wins, in declaration order.
                entries.firstOrNull { it.symbol == symbol }
            }
    }
}
