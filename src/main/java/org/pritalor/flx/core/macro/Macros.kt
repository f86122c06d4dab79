package org.pritalor.flx.core.macro

import bsh.EvalError
import bsh.Interpreter
import org.pritalor.flx.core.Callback
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Else
import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.Info
import org.pritalor.flx.core.NAME_ELSE
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.FlxRuntimeException
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.function.DefinedFunction
import org.pritalor.flx.core.function.FunctionObject
import org.pritalor.flx.core.function.FunctionFormSymbol
import org.pritalor.flx.core.function.elements
import org.pritalor.flx.core.function.flxEquals
import org.pritalor.flx.core.function.isTruthy
import org.pritalor.flx.core.http.HttpCallback
import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.type.impl.ImmutableList
import org.pritalor.flx.core.vm.Ctx

/*
 * The macros get their arguments as unevaluated forms and evaluate what they need themselves.
 */

/**
 * False once a return has been flagged or the VM has been stopped, so loops end early.
 */
private fun Ctx.canLoop(): Boolean = !isReturned() && canContinue()

/**
 * A return flagged in a scope of a loop or a let ends the code around it as well.
 */
private fun Ctx.passReturn(scope: Ctx) {
    if (scope.isReturned()) {
        setReturnState(scope.returnValue)
    }
}

/**
 * Else, written else in a program's text, is the condition or case that always fits.
 */
private fun Any?.isElse(): Boolean = this === Else || (this is Symbol && name == NAME_ELSE)

/**
 * A body given as Code stays Code; any other form becomes Code of that one form.
 */
fun Any?.toCode(): Code = this as? Code ?: Code(arrayOf(this ?: Null))

/**
 * (if condition trueBranch): Null when the condition is false.
 */
fun fnControlFlowIf(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? =
    if (args[0].eval(ctx).isTruthy()) args[1].eval(ctx) else Null

fun fnControlFlowIfElse(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? =
    if (args[0].eval(ctx).isTruthy()) args[1].eval(ctx) else args[2].eval(ctx)

/**
 * (when condition form condition form ... else form): the form of the first true condition; Null
 * when none is true.
 */
fun fnWhen(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    for (i in 0 until args.size - 1 step 2) {
        val condition = args[i]
        if (condition.isElse() || condition.eval(ctx).isTruthy()) {
            return args[i + 1].eval(ctx)
        }
    }
    return Null
}

/**
 * (switch argument case form case form ... else form): the form of the first case equal to the
 * argument.
 */
fun fnWhenWithArgument(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val argument = args[0].eval(ctx)
    for (i in 1 until args.size - 1 step 2) {
        val case = args[i]
        if (case.isElse() || flxEquals(case.eval(ctx), argument)) {
            return args[i + 1].eval(ctx)
        }
    }
    return Null
}

/**
 * (for i start end step form): i runs from start to end, both included, by step (negative to count
 * down); i is an Int when the bounds are. The value of the last pass, or Null.
 */
fun fnControlFlowFor(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val symbol = args[0] as Symbol
    val bounds = (1..3).map { args[it].eval(ctx) as Number }
    val isInt = bounds.all { it is Int }
    val (start, end, step) = bounds.map { it.toLong() }
    val progression = if (step < 0) start downTo end step -step else start..end step step
    val loopCtx = ctx.create()
    var result: Any? = Null
    for (i in progression) {
        if (!loopCtx.canLoop()) break
        loopCtx.set(symbol, if (isInt) i.toInt() else i, true)
        result = args[4].eval(loopCtx)
    }
    ctx.passReturn(loopCtx)
    return result
}

/**
 * (for-each item sequence form): form once for each element of the sequence.
 */
fun fnForEach(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val symbol = args[0] as Symbol
    val elements = args[1].eval(ctx).elements()
    val loopCtx = ctx.create()
    var result: Any? = Null
    for (element in elements) {
        if (!loopCtx.canLoop()) break
        loopCtx.set(symbol, element, true)
        result = args[2].eval(loopCtx)
    }
    ctx.passReturn(loopCtx)
    return result
}

/**
 * (while condition form): form as long as the condition is true.
 */
fun fnWhile(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    var result: Any? = Null
    while (ctx.canLoop() && args[0].eval(ctx).isTruthy()) {
        result = args[1].eval(ctx)
    }
    return result
}

/**
 * (repeat n form): form n times.
 */
fun fnRepeat(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val n = (args[0].eval(ctx) as Number).toLong()
    var result: Any? = Null
    for (i in 0 until n) {
        if (!ctx.canLoop()) break
        result = args[1].eval(ctx)
    }
    return result
}

/**
 * The forms in turn; the value of the last one.
 */
fun fnDo(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    var result: Any? = Null
    for (form in args) {
        if (!ctx.canLoop()) break
        result = form.eval(ctx)
    }
    return result
}

/**
 * (let [x 1 y (+ x 1)] form*): the forms in a new scope where each symbol is bound to its value,
 * the values evaluated in turn.
 */
fun fnLet(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val letCtx = ctx.create()
    val bindings = args[0].elements()
    for (i in 0 until bindings.size - 1 step 2) {
        letCtx.set(bindings[i] as Symbol, bindings[i + 1].eval(letCtx), true)
    }
    val result = fnDo(letCtx, args.copyOfRange(1, args.size), signatureIndex)
    ctx.passReturn(letCtx)
    return result
}

/**
 * (return) or (return value): ends the function or program being run with value, or Null.
 */
fun fnControlFlowReturn(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val value = if (args.isNotEmpty()) args[0].eval(ctx) else Null
    ctx.setReturnState(value)
    return value
}

/**
 * The form itself, unevaluated.
 */
fun fnQuote(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? = args[0]

/**
 * The forms as one Code, unevaluated.
 */
fun fnCode(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? = Code(args.map { it ?: Null }.toTypedArray())

/**
 * The form is evaluated when the result is first evaluated, in the scope of that evaluation; the
 * value is kept for later evaluations.
 */
fun fnLazy(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? = LazyForm(args[0])

internal class LazyForm(private val form: Any?) : EvaluableObject() {

    private var value: Any? = null

    override fun eval(ctx: Ctx): Any = value ?: form.eval(ctx).also { value = it }

    override fun toString(): String = "[lazy: ${form ?: Null}]"
}

/**
 * (map function sequence sequence*): a List of the function's results for the first elements of
 * the sequences, then the second ones, as far as the shortest sequence goes.
 */
fun fnMap(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): List {
    val function = args[0].eval(ctx) as FunctionObject
    val sequences = args.drop(1).map { it.eval(ctx).elements() }
    val size = sequences.minOf { it.size }
    val results = mutableListOf<Any?>()
    for (i in 0 until size) {
        results.add(function.call(ctx, Array(sequences.size) { sequences[it][i] }))
    }
    return ImmutableList(results)
}

private fun Ctx.step(symbol: Symbol, by: Int): Number {
    val value = org.pritalor.flx.core.function.fnAddition(this, arrayOf(symbol.eval(this), by), 0)
    set(symbol, value)
    return value
}

/**
 * (increase variable): adds 1 to a defined var and returns the new value.
 */
fun fnIncrease(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number = ctx.step(args[0] as Symbol, 1)

fun fnDecrease(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number = ctx.step(args[0] as Symbol, -1)

/**
 * (fn [x y] body): an anonymous function.
 */
fun fnFn(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): DefinedFunction =
    DefinedFunction(null, parameters(args[0]), args[1] ?: Null)

/**
 * (proc [x y] code): a callback with those parameters.
 */
fun fnProc(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? = Callback(parameters(args[0]), args[1].toCode())

/**
 * (callback code param*): a callback whose parameters are the symbols after the code.
 */
fun fnCallback(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Callback =
    Callback(args.drop(1).map { it as Symbol }.toTypedArray(), args[0].toCode())

/**
 * (httpCallback code): a callback whose one parameter is response.
 */
fun fnHttpCallback(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): HttpCallback = HttpCallback(args[0].toCode())

/**
 * (help symbol): the Info of the built-in function or macro the symbol names.
 */
fun fnHelp(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Info = Info((args[0] as FunctionFormSymbol).spec)

/**
 * (beanshell script): runs the script with BeanShell and returns its value; ctx is visible to it
 * as ctx.
 */
fun fnBeanshell(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? = try {
    val interpreter = Interpreter()
    interpreter.set("ctx", ctx)
    interpreter.eval(args[0].eval(ctx).toString()) ?: Null
} catch (e: EvalError) {
    throw FlxRuntimeException(ctx, e)
}
