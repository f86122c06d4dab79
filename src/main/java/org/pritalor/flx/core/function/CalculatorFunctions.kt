package org.pritalor.flx.core.function

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.component.Calculator
import org.pritalor.flx.core.vm.Ctx

/**
 * The calculator functions press a key of the calculator given first and return the value it
 * shows.
 */
private val Array<out Any?>.calculator: Calculator
    get() = this[0] as Calculator

fun fnCalculatorNew(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Calculator = Calculator()

fun fnCalculatorDigit(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputDigit((args[1] as Number).toInt())

fun fnCalculatorDecimalPoint(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputDecimalPoint()

fun fnCalculatorAddition(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputAddition()

fun fnCalculatorSubtraction(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputSubtraction()

fun fnCalculatorMultiplication(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputMultiplication()

fun Ctx.fnCalculatorDivision(args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputDivision()

fun fnCalculatorPercentage(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputPercentage()

fun fnCalculatorToggleSign(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputToggleSign()

fun fnCalculatorEquals(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputEquals()

fun fnCalculatorClear(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputClear()

fun fnCalculatorClearEntry(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = args.calculator.inputClearEntry()

/**
 * True after a division by zero, until the calculator is cleared.
 */
fun fnCalculatorHasError(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = args.calculator.hasError()

/**
 * Null while the calculator has no first operand.
 */
fun fnCalculatorOperand1(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? =
    args.calculator.let { if (it.hasOperand1) it.operand1 else Null }

fun Ctx.fnCalculatorOperand2(args: Array<out Any?>, signatureIndex: Int): Any? =
    args.calculator.let { if (it.hasOperand2) it.operand2 else Null }

/**
 * The label of the pending operator, "+", "-", "*" or "/", or "" when there is none.
 */
fun Ctx.fnCalculatorOperator(args: Array<out Any?>, signatureIndex: Int): Any = args.calculator.getOperatorLabel()
