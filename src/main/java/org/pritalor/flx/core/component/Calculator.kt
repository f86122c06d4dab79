/*
 * Holds the state of a four-function keypad calculator and turns key presses into the number to
 * display. Digits and a decimal point build up the input string. An operator key moves that string
 * into operand1, or, when operand1 is already held, folds it in as operand2 through applyOperator
 * and keeps the result as the new operand1, so chained operators evaluate left to right. Every key
 * method returns the displayed value and caches it in output.
 */
package org.pritalor.flx.core.component

import org.pritalor.flx.core.extension.isZero

class Calculator {

    enum class Operator(val label: String) {
        NONE(""),
        ADDITION("+"),
        SUBTRACTION("-"),
        MULTIPLICATION("*"),
        DIVISION("/")
    }

    var operator = Operator.NONE
    var operand1: Double = 0.0
    var operand2: Double = 0.0
    var hasOperand1: Boolean = false
    var hasOperand2: Boolean = false
    var value: Double = 0.0
    var input: String = EMPTY_INPUT

    /**
     * Last value returned to the caller, given back again by keys that change nothing.
     */
    private var output: Double = ZERO_OUTPUT
    private var isDecimalPointInputed: Boolean = false
    /**
     * Sticky flag raised by division by zero; only inputClear resets it.
     */
    private var isDivisionByZero: Boolean = false

    private fun output(output: Double): Double {
        this.output = output
        return output
    }

    /**
     * Appends a digit while input is shorter than MAX_DIGITS_LENGTH characters. A lone zero is
     * replaced, so 0 then 5 gives "5", not "05"; at the limit the digit is dropped.
     */
    fun inputDigit(digit: Int): Double {
        if (input.length < MAX_DIGITS_LENGTH) {
            if ((input.length == 1) && (input[0] == '0')) {
                input = ""
            }
            input += "$digit"
            return output(input.toDouble())
        } else {
            return output(input.toDouble())
        }
    }

    fun inputAddition(): Double = inputOperator(Operator.ADDITION)

    fun inputSubtraction(): Double = inputOperator(Operator.SUBTRACTION)

    fun inputMultiplication(): Double = inputOperator(Operator.MULTIPLICATION)

    fun inputDivision(): Double = inputOperator(Operator.DIVISION)

    /**
     * Divides the held operand, or else the typed input, by 100 and keeps the result as operand1
     * with the operator cleared, so typed 50 gives 0.5. A held operand wins, and any typed input
     * is then discarded by setCurrentOperator.
     */
    fun inputPercentage(): Double {
        val operand = if (hasOperand1) {
            operand1
        } else if (input.isNotEmpty()) {
            inputToOperand().also { operand1 = it }
        } else {
            operator = Operator.NONE
            return output(ZERO_OUTPUT)
        }
        value = operand / 100.0
        operand1 = value
        hasOperand1 = true
        setCurrentOperator(Operator.NONE)

        return output(value)
    }

    /**
     * Adds the point at most once per number: empty input becomes "0.", and at the length limit
     * the point is ignored.
     */
    fun inputDecimalPoint(): Double {

        return if (isDecimalPointInputed) {
            output
        } else if (input.isEmpty()) {
            input = "0$DECIMAL_POINT"
            isDecimalPointInputed = true
            output(input.toDouble())
        } else if (input.length < MAX_DIGITS_LENGTH) {
            input += DECIMAL_POINT
            isDecimalPointInputed = true;
            output(input.toDouble())
        } else {
            output(output)
        }
    }

    /**
     * With a held operand and new input, 2 + 3 then - evaluates 5 and sets SUBTRACTION. With only
     * a held operand the key just swaps the operator, and with only input that input becomes
     * operand1. With neither, 0 is shown and the operator is unchanged.
     */
    private fun inputOperator(operator: Operator): Double {

        val value = if (hasOperand1 && input.isNotEmpty()) {
            operand2 = inputToOperand()
            hasOperand2 = true
            this.value = applyOperator()
            operand1 = this.value
            hasOperand1 = true
            setCurrentOperator(operator)
            operand1
        } else if (hasOperand1) {
            setCurrentOperator(operator)
            output

        } else if (input.isNotEmpty()) {
            operand1 = inputToOperand()
            hasOperand1 = true
            setCurrentOperator(operator)
            operand1
        } else {
            ZERO_OUTPUT
        }

        return output(value)
    }

    private fun setCurrentOperator(operator: Operator) {
        this.operator = operator
        input = EMPTY_INPUT
        isDecimalPointInputed = false
    }

    fun inputEquals(): Double {
        return if (!hasOperand1 && input.isEmpty()) {
            output(ZERO_OUTPUT)
        } else if (!hasOperand1 && input.isNotEmpty()) {
            operand1 = input.toDouble();
            output(operand1)
        } else {
            // With no new input the first operand is reused, so 4 * = gives 16. Once the operator
            // is NONE, a repeated = keeps the result, and newly typed digits replace it.
            operand2 = if (input.isEmpty()) operand1 else inputToOperand()

            hasOperand2 = true
            value = applyOperator()
            operator = Operator.NONE
            operand1 = value
            hasOperand1 = true
            hasOperand2 = false
            output(operand1)
        }
    }

    private fun inputToOperand(): Double {
        isDecimalPointInputed = false
        val result = input.toDouble()
        input = EMPTY_INPUT
        return result
    }

    /**
     * NONE returns operand2, which is what lets equals after a finished calculation take the new
     * entry. Division by zero yields NaN and sets the flag read by hasError.
     */
    private fun applyOperator(): Double {
        return when (operator) {
            Operator.NONE -> operand2
            Operator.ADDITION -> operand1 + operand2
            Operator.SUBTRACTION -> operand1 - operand2
            Operator.MULTIPLICATION -> operand1 * operand2
            Operator.DIVISION -> {
                if (operand2.isZero()) {
                    isDivisionByZero = true
                    Double.NaN
                } else {
                    operand1 / operand2
                }
            }
        }
    }

    /**
     * Resets operands, operator and error flag, then delegates to inputClearEntry, which only
     * discards the typed input.
     */
    fun inputClear(): Double {
        value = 0.0
        operand1 = 0.0
        hasOperand1 = false
        hasOperand2 = false
        operator = Operator.NONE
        isDivisionByZero = false
        return inputClearEntry()
    }

    fun inputClearEntry(): Double {
        input = EMPTY_INPUT
        isDecimalPointInputed = false
        return output(ZERO_OUTPUT)
    }

    /**
     * Backspace on the typed input. Removing the point allows a new one, and a bare "-" left
     * behind is cleared so it is never parsed, e.g. "-5" becomes empty and shows 0. With no input
     * the last output is returned.
     */
    fun delete(): Double {
        if (input.length == 1) {
            input = EMPTY_INPUT
            return output(0.0)
        } else if (input.isNotEmpty()) {
            if (input.endsWith(DECIMAL_POINT)) isDecimalPointInputed = false
            input = input.dropLast(1)
            if (input == MINUS_SIGN) input = EMPTY_INPUT
            return output(if (input.isEmpty()) 0.0 else input.toDouble())
        }
        return output
    }

    /**
     * A held operand is negated directly and the typed input is left alone; otherwise a leading
     * minus is added to or removed from the input.
     */
    fun inputToggleSign(): Double {

        if (hasOperand1) {
            operand1 = -operand1
            return output(operand1)

        } else if (input.isNotEmpty()) {
            input = if (input.startsWith(MINUS_SIGN)) {
                input.drop(1)
            } else {
                MINUS_SIGN + input
            }
            return output(input.toDouble())
        }
        return output(0.0)
    }

    fun inputNumber(number: Double): Double {
        operand1 = number
        input = ""
        isDecimalPointInputed = false
        return output(number)
    }

    fun getOperatorLabel(): String {
        return operator.label
    }

    fun input0(): Double = inputDigit(0)
    fun input1(): Double = inputDigit(1)
    fun input2(): Double = inputDigit(2)
    fun input3(): Double = inputDigit(3)
    fun input4(): Double = inputDigit(4)
    fun input5(): Double = inputDigit(5)
    fun input6(): Double = inputDigit(6)
    fun input7(): Double = inputDigit(7)
    fun input8(): Double = inputDigit(8)
    fun input9(): Double = inputDigit(9)

    fun hasError(): Boolean = isDivisionByZero

    companion object {

        const val EMPTY_INPUT = ""
        const val DECIMAL_POINT = "."
        const val MINUS_SIGN = "-"

        /**
         * Character limit on input, counting a sign and decimal point; checked by inputDigit and
         * inputDecimalPoint.
         */
        const val MAX_DIGITS_LENGTH = 16

        const val ZERO_OUTPUT = 0.0
    }
}
