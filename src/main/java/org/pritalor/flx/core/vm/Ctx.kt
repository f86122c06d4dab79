package org.pritalor.flx.core.vm

import org.pritalor.flx.Program
import org.pritalor.flx.core.Assignment
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.SymbolAssignment
import org.pritalor.flx.core.SystemSymbol
import org.pritalor.flx.core.ValAssignment
import org.pritalor.flx.core.VarAssignment
import org.pritalor.flx.core.`object`.ObjectDeclaration
import org.pritalor.flx.core.error.FlxException
import org.pritalor.flx.core.error.ImmutableSymbolException
import org.pritalor.flx.core.error.UninitializedSymbolAccessException
import org.pritalor.flx.core.error.ValRedefinitionException
import org.pritalor.flx.core.error.VarRedefinitionException
import org.pritalor.flx.core.type.Color

/**
 * A scope of the running program: the symbols defined in it, and through its parent those of the
 * scopes around it, up to the global ctx (Flx.ctx). A value is stored as null's stand-in Null.
 */
open class Ctx(vm: FlxVM?, val parent: Ctx?) {

    private val assignments = mutableMapOf<Symbol, Assignment>()

    var vm: FlxVM? = vm

    /**
     * The VM of this ctx or of the nearest parent that has one.
     */
    val flxVm: FlxVM
        get() = vmOrNull ?: throw IllegalStateException("No VM in this context")

    private val vmOrNull: FlxVM?
        get() = vm ?: parent?.vmOrNull

    private var ownProgram: Program? = null

    /**
     * The program set here or on the nearest parent.
     */
    var program: Program?
        get() = ownProgram ?: parent?.program
        set(value) {
            ownProgram = value
        }

    var returnValue: Any = Null
        private set

    private var isReturned = false

    /**
     * A child scope with this ctx's VM and program.
     */
    open fun create(): Ctx = Ctx(vm, this).also { it.program = program }

    open fun create(vm: FlxVM): Ctx = Ctx(vm, this)

    /**
     * The value the symbol is bound to here or in a parent. An unbound built-in's symbol gives
     * its spec.
     */
    open operator fun get(symbol: Symbol): Any? {
        findAssignment(symbol)?.let { return it.get() }

        if (symbol is SystemSymbol) {
            return symbol.spec
        }
        throw UninitializedSymbolAccessException(this, symbol)
    }

    /**
     * With isArgValue, binds the symbol in this scope (a parameter). Otherwise sets it where it
     * is defined, here or in a parent, and defines it here when it is defined nowhere; a val
     * can't be set.
     */
    open fun set(symbol: Symbol, value: Any?, isArgValue: Boolean = false) {
        val any = value ?: Null

        if (isArgValue) {
            assignments[symbol] = SymbolAssignment(any)
            return
        }

        when (val assignment = findAssignment(symbol)) {
            null -> assignments[symbol] = SymbolAssignment(any)
            is ValAssignment -> throw ImmutableSymbolException(this, symbol)
            is VarAssignment -> assignment.set(any)
            is SymbolAssignment -> assignment.set(any)
        }
    }

    /**
     * Defines an immutable symbol in this scope.
     */
    fun defineVal(symbol: Symbol, value: Any?) {
        checkRedefinition(symbol)
        assignments[symbol] = ValAssignment(value ?: Null)
    }

    /**
     * Defines a mutable symbol in this scope.
     */
    fun defineVar(symbol: Symbol, value: Any?) {
        checkRedefinition(symbol)
        assignments[symbol] = VarAssignment(value ?: Null)
    }

    fun isDefined(symbol: Symbol): Boolean = findAssignment(symbol) != null

    private fun checkRedefinition(symbol: Symbol) {
        when (assignments[symbol]) {
            is ValAssignment -> throw ValRedefinitionException(this, symbol)
            is VarAssignment -> throw VarRedefinitionException(this, symbol)
            else -> {}
        }
    }

    private fun findAssignment(symbol: Symbol): Assignment? =
        assignments[symbol] ?: parent?.findAssignment(symbol)

    /**
     * Ends the code running in this ctx with the value, as the return macro does.
     */
    fun setReturnState(value: Any?) {
        returnValue = value ?: Null
        isReturned = true
    }

    fun isReturned(): Boolean = isReturned

    fun resetReturnState() {
        returnValue = Null
        isReturned = false
    }

    /**
     * False once the VM is stopped, and while it is paused.
     */
    fun canContinue(): Boolean = vmOrNull?.let { it.isStopped() || it.isPaused } != true

    /**
     * Hands the exception to the parent; the global ctx throws it on.
     */
    open fun onException(exception: FlxException) {
        if (parent != null) {
            parent.onException(exception)
        } else {
            throw exception
        }
    }

    /**
     * Shows a short message; the Android contexts draw it, this one ignores it.
     */
    open fun snackbar(ctx: Ctx, message: String, backgroundColor: Color, textColor: Color) {
    }

    fun getObjectDeclaration(uid: Int): ObjectDeclaration? = program?.getObjectDeclaration(uid)

    companion object {

        /**
         * The arguments of a call that passes none.
         */
        val emptyArgs: Array<Any?> = arrayOf()
    }
}
