/*
 * Turns Flx source text into the editor's FormModel trees. The public parse puts a TokenStream on
 * the ParsingContext and pulls one top-level form at a time from the private recursive parse. That
 * method builds leaf models straight from tokens; on an opening bracket it recurses through
 * parseStructure with a fresh list and the matching closing token. When that closing token
 * arrives, createArray, createList or createMapOrSet turn the collected list into one model. Every
 * error passes through onError into the context's error list and the observer, and any recorded
 * error makes the public parse return an empty list.
 */
package com.miviza.features.editor.parser

import com.miviza.features.editor.logic.FormComponentsManager
import com.miviza.features.editor.logic.FormModelFactory
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.ByteModel
import com.miviza.model.program.CharModel
import com.miviza.model.program.DoubleModel
import com.miviza.model.program.ElementModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.IntModel
import com.miviza.model.program.KeywordModel
import com.miviza.model.program.ListModel
import com.miviza.model.program.LongModel
import com.miviza.model.program.MapModel
import com.miviza.model.program.RegexModel
import com.miviza.model.program.SetModel
import com.miviza.model.program.StringModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.component.NullComponent
import com.miviza.model.program.component.SymbolComponent
import com.miviza.model.program.function.DefinedFunctionModel
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.function.SwitchFunctionModel
import com.miviza.model.program.function.WhenFunctionModel
import com.miviza.model.program.project.ProjectContext

import org.pritalor.flx.Flx
import org.pritalor.flx.core.function.FunctionSymbol
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.macro.MacroSymbol
import org.pritalor.flx.core.parser.ArrayBeginToken
import org.pritalor.flx.core.parser.ArrayEndToken
import org.pritalor.flx.core.parser.BaseIntegerToken
import org.pritalor.flx.core.parser.CharToken
import org.pritalor.flx.core.parser.CommentToken
import org.pritalor.flx.core.parser.DoubleToken
import org.pritalor.flx.core.parser.ErrorToken
import org.pritalor.flx.core.parser.HexadecimalToken
import org.pritalor.flx.core.parser.IntegerToken
import org.pritalor.flx.core.parser.KeywordToken
import org.pritalor.flx.core.parser.ListBeginToken
import org.pritalor.flx.core.parser.ListEndToken
import org.pritalor.flx.core.parser.MapBeginToken
import org.pritalor.flx.core.parser.MapOrSetEndToken
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserErrorCode
import org.pritalor.flx.core.parser.ParserObserver
import org.pritalor.flx.core.parser.ParsingCompletedToken
import org.pritalor.flx.core.parser.ParsingContext
import org.pritalor.flx.core.parser.RegexToken
import org.pritalor.flx.core.parser.SetBeginToken
import org.pritalor.flx.core.parser.StringToken
import org.pritalor.flx.core.parser.SymbolToken
import org.pritalor.flx.core.parser.Token
import org.pritalor.flx.core.parser.TokenStream
import org.pritalor.flx.core.parser.WhiteSpaceToken
import org.koin.core.component.KoinComponent

/**
 * Holds no parsing state of its own: position, nesting level, the current token and errors all
 * live in the ParsingContext passed to each call. Every model created here takes
 * projectContext.nextUid as its uid.
 */
class FormModelParser(
    private var projectContext: ProjectContext,
    private val formModelFactory: FormModelFactory,
    private val observer: ParserObserver,
) : KoinComponent {

    /**
     * Returns the top-level forms in source order; for example "1 (f 2)" yields an IntModel and
     * then the model createList builds for the list. The observer gets onNext for each form as it
     * is produced, before the error check, so it can have seen forms that the returned list then
     * drops.
     */
    fun parse(context: ParsingContext, expression: String): List<FormModel<*>> {
        val formModels = mutableListOf<FormModel<*>>()

        // Replaces any earlier stream on the context, so every nextToken call below, including
        // those in nested structures, reads from this expression.
        context.tokenStream = TokenStream(expression)

        while (context.canContinue()) {
            parse(context, formModels)?.let {
                formModels += it
                observer?.onNext(it)
            }
        }

        // One error anywhere, even one reported after several good forms, discards the whole
        // result rather than returning a partial list.
        if (context.hasErrors()) {
            formModels.clear()
        }

        return formModels
    }

    /**
     * Reads tokens until it can return one form. With no endToken it serves the top level and
     * returns after a single token, which may give null for whitespace or comments. Inside a
     * structure it appends each child's model to formModels and returns only when endToken is
     * read, handing that list to the create method.
     */
    private fun parse(
        context: ParsingContext,
        formModels: MutableList<FormModel<*>>,
        beginToken: Token? = null,
        endToken: Token? = null,
    ): FormModel<*>? {
        var formModel: FormModel<*>?

        while (context.canContinue()) {
            val token = context.nextToken()
            formModel = when (token) {
                is ArrayBeginToken -> {
                    parseStructure(context, token, ArrayEndToken.TOKEN)
                }
                is ArrayEndToken -> {
                    // Compares against the closing token this level expects, so a bracket that
                    // closes a different kind of structure is reported as an error and yields no
                    // model.
                    if (token == endToken) {
                        createArray(context, formModels)
                    } else {
                        onError(context, ParserErrorCode.FAILED_TO_PARSE_ARRAY, context.tokenStream.position)
                    }
                }
                is ListBeginToken -> {
                    parseStructure(context, token, ListEndToken.TOKEN)
                }
                is ListEndToken -> {
                    if (token == endToken) {
                        createList(context, formModels)
                    } else {
                        onError(context, ParserErrorCode.FAILED_TO_PARSE_LIST, context.tokenStream.position)
                    }
                }
                is MapBeginToken -> {
                    parseStructure(context, token, MapOrSetEndToken.TOKEN)
                }
                is MapOrSetEndToken -> {
                    // Maps and sets share one closing token, so the opening token is checked as
                    // well, letting createMapOrSet choose between a map and a set.
                    if (token == endToken && (beginToken is MapBeginToken || beginToken is SetBeginToken)) {
                        createMapOrSet(context, beginToken, formModels)
                    } else {
                        onError(context, ParserErrorCode.FAILED_TO_PARSE_MAP, context.tokenStream.position)
                    }
                }
                is SetBeginToken -> {
                    parseStructure(context, token, MapOrSetEndToken.TOKEN)
                }
                is BaseIntegerToken -> {
                    // Integer tokens carry an Int, Byte or Long value, and each type gets its own
                    // model class; any other value type throws rather than being reported through
                    // onError.
                    when (val value = token.value) {
                        is Int -> IntModel(projectContext.nextUid, value)
                        is Byte -> ByteModel(projectContext.nextUid, value)
                        is Long -> LongModel(projectContext.nextUid, value)
                        else -> throw IllegalStateException()
                    }
                }
                is HexadecimalToken -> {
                    when (val value = token.value) {
                        is Int -> IntModel(projectContext.nextUid, value)
                        is Byte -> ByteModel(projectContext.nextUid, value)
                        is Long -> LongModel(projectContext.nextUid, value)
                        else -> throw IllegalStateException()
                    }
                }
                is CharToken -> {
                    CharModel(projectContext.nextUid, token.value)
                }
                is DoubleToken -> {
                    DoubleModel(projectContext.nextUid, token.value)
                }
                is KeywordToken -> {
                    parseKeywordModel(token)
                }
                is IntegerToken -> {
                    when (val value = token.value) {
                        is Int -> IntModel(projectContext.nextUid, value)
                        is Byte -> ByteModel(projectContext.nextUid, value)
                        is Long -> LongModel(projectContext.nextUid, value)
                        else -> throw IllegalStateException()
                    }
                }
                is RegexToken -> {
                    parseRegexModel(token)
                }
                is StringToken -> {
                    StringModel(projectContext.nextUid, token.string)
                }
                is SymbolToken -> {
                    parseSymbolModel(token)
                }
                is CommentToken, is WhiteSpaceToken,
                is ErrorToken,
                -> null
                is ParsingCompletedToken -> {
                    // Input ended while a structure was still open
                    endToken?.let {
                        val errorCode = when {
                            beginToken == ArrayBeginToken.TOKEN -> {
                                ParserErrorCode.FAILED_TO_PARSE_ARRAY
                            }
                            beginToken == ListBeginToken.TOKEN -> {
                                ParserErrorCode.FAILED_TO_PARSE_LIST
                            }
                            beginToken == MapBeginToken.TOKEN -> {
                                ParserErrorCode.FAILED_TO_PARSE_MAP
                            }
                            beginToken == SetBeginToken.TOKEN -> {
                                ParserErrorCode.FAILED_TO_PARSE_SET
                            }
                            else -> ParserErrorCode.UNKNOWN_ERROR
                        }
                        onError(
                            context,
                            errorCode,
                            context.tokenStream.position,
                        )
                    }

                    // Set even at the top level, where endToken is null and no error is raised,
                    // because reaching the end of the input is not an error there.
                    context.parsingCompleted = true
                    null
                }
            }
            // For "[1 [2]]", the outer level appends 1 and the inner array to its list, then on
            // the final "]" builds the array, lowers the level and returns it. The top level
            // returns whatever the first token produced.
            if (token == endToken) {
                context.decParsingLevel()
                return formModel
            } else if (context.isTopParsingLevel) {
                return formModel
            } else {
                formModel?.let { formModels += it }
            }
        }
        return null
    }

    /**
     * Maps the names e, nil, pi, true and false to fixed components and wraps every other name in
     * a SymbolComponent; the factory then builds the model from that component.
     */
    private fun parseSymbolModel(token: SymbolToken): FormModel<*> {
        return formModelFactory.create(
            projectContext,
            when (token.string) {
                "e" -> FormComponentsManager.E_COMPONENT
                "nil" -> NullComponent
                "pi" -> FormComponentsManager.PI_COMPONENT
                "true" -> FormComponentsManager.TRUE_COMPONENT
                "false" -> FormComponentsManager.FALSE_COMPONENT
                else -> SymbolComponent(token.string)
            },
        )
    }

    private fun parseRegexModel(token: RegexToken): FormModel<*> {
        // The token's string is the pattern alone: RegexToken has dropped the #" and the ".
        return RegexModel(
            projectContext.nextUid,
            token.string,
        )
    }

    /**
     * Removes every colon, not only a leading one, so ":size" becomes "size".
     */
    private fun parseKeywordModel(token: KeywordToken): FormModel<*> {
        return KeywordModel(
            projectContext.nextUid,
            token.string.replace(":", ""),
        )
    }

    /**
     * Raises the nesting level before recursing; the matching decParsingLevel happens in parse
     * when the expected closing token is read.
     */
    private fun parseStructure(
        context: ParsingContext,
        beginToken: Token,
        endToken: Token,
    ): FormModel<*>? {
        context.incParsingLevel()
        return parse(context, mutableListOf(), beginToken, endToken)
    }

    /**
     * Keeps the elements in source order and repeats the check on the current token before
     * building the array; if that check fails, it reports an error and returns null.
     */
    private fun createArray(context: ParsingContext, formModels: List<FormModel<*>>): FormModel<*>? {
        return if (context.token == ArrayEndToken.TOKEN) {
            ArrayModel(
                projectContext.nextUid,
                formModels,
            )
        } else {
            onError(
                context,
                ParserErrorCode.FAILED_TO_PARSE_ARRAY,
                context.tokenStream.position,
            )
        }
    }

    /**
     * A list whose first element is a SymbolModel becomes a call model, with the head symbol
     * included in the list passed to createFromList; otherwise it stays a plain ListModel.
     */
    private fun createList(
        context: ParsingContext,
        formModels: List<FormModel<*>>,
    ): FormModel<*>? {
        var formModel: FormModel<*>? = null

        if (context.token == ListEndToken.TOKEN) {
            if (formModels.isNotEmpty()) {
                formModels.first().let { parentFormModel ->
                    if (parentFormModel is SymbolModel) {
                        // The lookup goes by the symbol's name, so whether a list is a function
                        // call, a macro or a user-defined call depends on what Flx.getSymbol
                        // returns for that name.
                        val parentSymbol = Flx.getSymbol(parentFormModel.name)

                        if (parentSymbol is FunctionSymbol) {
                            val functionSpec = FormComponentsManager.getFunctionSpec(parentSymbol.name, null)

                            formModel = GenericFunctionModel.createFromList(
                                projectContext,
                                functionSpec,
                                formModels,
                            )
                        } else if (parentSymbol is MacroSymbol) {
                            val macroSpec = FormComponentsManager.getMacroSpec(parentSymbol.name, null)
                            // SWITCH and WHEN get dedicated model types because their arguments
                            // are handled by SwitchFunctionModel and WhenFunctionModel; every
                            // other macro goes through the generic function model like a function.
                            formModel = when (macroSpec) {
                                MacroSpec.SWITCH -> {
                                    SwitchFunctionModel.createFromList(
                                        projectContext,
                                        macroSpec as MacroSpec,
                                        formModels,
                                    )
                                }
                                MacroSpec.WHEN -> {
                                    WhenFunctionModel.createFromList(
                                        projectContext,
                                        macroSpec as MacroSpec,
                                        formModels,
                                    )
                                }
                                else -> {
                                    GenericFunctionModel.createFromList(
                                        projectContext,
                                        macroSpec,
                                        formModels,
                                    )
                                }
                            }
                        } else {
                            // Any other result of the lookup makes the list a call to a defined
                            // function named by the head symbol, for example "(area 3 4)". That
                            // result is returned at once and never falls back to ListModel.
                            return DefinedFunctionModel.createFromList(
                                projectContext,
                                parentFormModel.name,
                                formModels,
                            )
                        }
                    }
                }
            }
            // Covers an empty list, a list whose head is not a symbol, and any branch above that
            // left formModel null.
            if (formModel == null) {
                formModel = ListModel(
                    projectContext.nextUid,
                    formModels,
                    false,
                )
            }
        } else {
            onError(
                context,
                ParserErrorCode.FAILED_TO_PARSE_LIST,
                context.tokenStream.position,
            )
        }
        return formModel
    }

    /**
     * Called only from parse after it has checked that the opening token is a map or set token, so
     * the throwing branch is not reached from this file.
     */
    private fun createMapOrSet(
        context: ParsingContext,
        beginToken: Token,
        models: List<FormModel<*>>,
    ): FormModel<*>? {
        return when (beginToken) {
            is MapBeginToken -> {
                createMap(context, models)
            }
            is SetBeginToken -> {
                createSet(context, models)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Wraps every child in an ElementModel carrying its index, so keys and values alternate: index
     * 0 is the first key and index 1 its value.
     */
    private fun createMap(context: ParsingContext, models: List<FormModel<*>>): FormModel<*>? {
        return if (context.token == MapOrSetEndToken.TOKEN) {
            val elements: MutableList<ElementModel> = mutableListOf()

            models.forEachIndexed { index, formModel ->
                elements += ElementModel.create(projectContext, index, formModel)
            }

            // A map needs whole key and value pairs. For "{:a 1 :b}" there are three models, 3 % 2
            // is 1, so the map is reported as FAILED_TO_PARSE_MAP and no model is returned.
            if (models.size % 2 == 0) {
                MapModel(
                    projectContext.nextUid,
                    elements,
                )
            } else {
                onError(context, ParserErrorCode.FAILED_TO_PARSE_MAP, context.tokenStream.position)
            }
        } else {
            onError(context, ParserErrorCode.FAILED_TO_PARSE_MAP, context.tokenStream.position)
        }
    }

    /**
     * Passes the children in source order to SetModel without checking them for duplicates.
     */
    private fun createSet(
        context: ParsingContext,
        models: List<FormModel<*>>,
    ): FormModel<*>? {
        return if (context.token == MapOrSetEndToken.TOKEN) {
            SetModel(
                projectContext.nextUid,
                models,
            )
        } else {
            onError(context, ParserErrorCode.FAILED_TO_PARSE_SET, context.tokenStream.position)
        }
    }

    /**
     * Returns null so callers can use it directly as the value of a when branch or an expression
     * that yields an optional model.
     */
    private fun onError(
        context: ParsingContext,
        errorCode: ParserErrorCode,
        vararg args: Any,
    ): FormModel<*>? {
        // The only argument callers pass is the stream position at the moment the error is found,
        // which ends up inside the ParserError.
        val error = ParserError.create(errorCode, *args)
        context.errors += error
        observer.onError(error)

        return null
    }
}
