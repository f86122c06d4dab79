/*
 * Turns what the user types into an ordered list of candidate form components for the editor.
 * search first offers the context model to each context delegate in turn, and the first one that
 * applies produces the whole result. Otherwise search branches on the trimmed keyword's length.
 * Empty input yields the defaults. A single character yields literals, reserved one-letter values
 * and one-character functions. Longer input yields numbers, special literals, symbols, functions,
 * project definitions, object members, plugin results and a loaded class. Sections are split by a
 * separator only when they gained entries, and a separator ends every list not produced by a
 * delegate.
 */
package com.miviza.features.editor.logic

import com.miviza.api.model.EditorModel
import com.miviza.api.plugin.component.PluginComponentSearchEngine
import com.miviza.api.plugin.component.PluginFunctionFormComponent
import com.miviza.features.editor.logic.search.ContextSearchDelegate
import com.miviza.features.editor.logic.search.FunArgsContextSearchDelegate
import com.miviza.features.editor.logic.search.ObjectModelContextSearchDelegate
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.component.ByteComponent
import com.miviza.model.program.component.CharComponent
import com.miviza.model.program.component.ClassComponent
import com.miviza.model.program.component.CodeComponent
import com.miviza.model.program.component.ColorComponent
import com.miviza.model.program.component.DateComponent
import com.miviza.model.program.component.DefinedFunctionComponent
import com.miviza.model.program.component.DoubleComponent
import com.miviza.model.program.component.FloatComponent
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionModelComponent
import com.miviza.model.program.component.IntComponent
import com.miviza.model.program.component.KeywordComponent
import com.miviza.model.program.component.LongComponent
import com.miviza.model.program.component.MacroComponent
import com.miviza.model.program.component.NullComponent
import com.miviza.model.program.component.ObjectComponent
import com.miviza.model.program.component.ObjectConstructorComponent
import com.miviza.model.program.component.ObjectMethodComponent
import com.miviza.model.program.component.PropertyGetterComponent
import com.miviza.model.program.component.PropertySetterComponent
import com.miviza.model.program.component.RegexComponent
import com.miviza.model.program.component.SeparatorComponent
import com.miviza.model.program.component.StringComponent
import com.miviza.model.program.component.SymbolComponent
import com.miviza.model.program.component.SymbolModelComponent
import com.miviza.model.program.component.TodoComponent
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.`object`.ObjectDeclarationModel
import com.miviza.model.program.project.ProjectContext

import java.util.Date

import org.pritalor.api.util.ColorUtils
import org.pritalor.flx.core.SymbolType
import org.pritalor.flx.core.function.FunctionSpec
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.parser.ParserError
import org.pritalor.flx.core.parser.ParserObserver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * FormComponentSearchEngine provides search resuls as Flx [FormComponent]s based on user keyword.
 */
class FormComponentSearchEngine : KoinComponent, ParserObserver {

    /**
     * Resolved lazily through Koin on first use, so a FormComponentSearchEngine must not be
     * searched before these bindings exist.
     */
    private val componentsManager: FormComponentsManager by inject()
    private val projectManager: ProjectManager by inject()
    private val scopeManager: ScopeManager by inject()

    /**
     * Checked in insertion order and the first applicable delegate wins, so the two built-in
     * delegates registered in init take precedence over any added later.
     */
    private val contextSearchDelegates = mutableListOf<ContextSearchDelegate<*>>()
    /**
     * Consulted only for the empty keyword (default results) and for keywords longer than one
     * character; single-character searches never reach them.
     */
    private val pluginSearchEngines = mutableListOf<PluginComponentSearchEngine>()

    init {
        contextSearchDelegates.add(FunArgsContextSearchDelegate())
        contextSearchDelegates.add(ObjectModelContextSearchDelegate())
    }

    /**
     * Appended after existing delegates, so it is only used when no earlier delegate applies to
     * the editor and context model.
     */
    fun addContextSearchEngine(searchEngine: ContextSearchDelegate<*>) {
        contextSearchDelegates.add(searchEngine)
    }

    fun addPluginSearchEngine(searchEngine: PluginComponentSearchEngine) {
        pluginSearchEngines.add(searchEngine)
    }

    fun search(
        userKeyword: String,
        editorModel: EditorModel,
        contextModel: FormModel<*>?,
    ): List<FormComponent<*>> {
        // Read on every call, so results follow whichever project is active at search time.
        val project = projectManager.activeProject
        val functionDefinitionModels = project.functionDefinitionModels
        val objectDeclarationModels = project.objectDeclarations

        // The trimmed keyword keeps its case for delegates, the reserved-word match and the class
        // lookup, while its lowercase form drives substring matching; literals, symbols, keywords
        // and regexes use the untrimmed userKeyword. Length is taken after trimming, so " a "
        // takes the single-character branch.
        val trimmedKeyword = userKeyword.trim()
        val keyword = trimmedKeyword.lowercase()
        val length = keyword.length

        val searchResults = mutableListOf<FormComponent<*>>()

        // This returns straight from search with the delegate's list as is, skipping every branch
        // below and the closing separator.
        contextModel?.let { formModel ->
            contextSearchDelegates.forEach {
                if (it.isAppliedFor(editorModel, formModel)) {
                    return it.search(trimmedKeyword, editorModel, formModel)
                }
            }
        }

        // Also reached for whitespace-only input, since length is measured after trimming.
        if (length == 0) {
            searchResults.addAll(componentsManager.defaultComponents)

            pluginSearchEngines.forEach {
                searchResults.addAll(it.getDefaultSearchResults(editorModel))
            }
        } else if (length == 1) {
            // Special search for a single character keyword

            val defaultSectionSize = searchResults.size

            // Nothing has been added yet, so defaultSectionSize is 0 and the check below adds a
            // separator only if the digit parsed as a number, e.g. "7" gives Int, Float, Double,
            // Long and Byte components.
            addNumberComponents(keyword, searchResults)

            // Comparing sizes before and after a section keeps empty sections from producing
            // back-to-back separators.
            if (defaultSectionSize != searchResults.size) {
                add(searchResults, SeparatorComponent)
            }

            val keywordSectionSize = searchResults.size;

            // Taken from the lowercased keyword, so typing "T" gives the char 't' and matches the
            // reserved 't' case below, while the string literal keeps the original "T".
            val character = keyword[0]

            // Add the input character an object literal form component

            add(searchResults, CharComponent(character))

            // Add the user keyword as string literal form component

            add(searchResults, StringComponent(userKeyword))

            // addSymbolComponents returns immediately for "=", so that character only yields the
            // assign macro from the reserved cases.
            if (SymbolComponent.isValidName(userKeyword)) {
                addSymbolComponents(contextModel, userKeyword, searchResults)
            }

            if (KeywordComponent.isValidName(userKeyword)) {
                add(searchResults, KeywordComponent(userKeyword))
            }

            if (keywordSectionSize != searchResults.size) {
                add(searchResults, SeparatorComponent)
            }

            // Marks where the reserved-value section starts so its separator is added only when
            // one of the cases below matched.
            val functionsSectionSize = searchResults.size

            // Add reserved keywords

            when (character) {
                't' -> add(searchResults, FormComponentsManager.TRUE_COMPONENT)
                'f' -> add(searchResults, FormComponentsManager.FALSE_COMPONENT)
                'e' -> add(searchResults, FormComponentsManager.E_COMPONENT)
                'n' -> add(searchResults, NullComponent)
                '=' -> add(searchResults, componentsManager.getMacroComponent(MacroSpec.ASSIGN))
                '>' -> add(searchResults, componentsManager.getFunctionComponent(FunctionSpec.GREATER_THAN))
                '<' -> add(searchResults, componentsManager.getFunctionComponent(FunctionSpec.LESSER_THAN))
            }

            if (functionsSectionSize != searchResults.size) {
                add(searchResults, SeparatorComponent)
            }

            // Add all function and macro components which have a key word length of 1

            componentsManager.functionFormComponents.forEach {
                // Macros with the METHOD spec are left out, and with both strings one character
                // long the containment test amounts to case-insensitive equality.
                val searchKeywords = it.searchKeywords
                if ((it !is MacroComponent || it.spec != MacroSpec.METHOD) && searchKeywords.length == 1) {
                    val componentKeyword = searchKeywords.lowercase()

                    if (componentKeyword.indexOf(keyword) >= 0) {
                        add(searchResults, it)
                    }
                }
            }

            // Add the project defined functions which have only 1 character as the keyword

            functionDefinitionModels
                .keys
                .filter { it.length == 1 && it.indexOf(keyword) >= 0 }
                .forEach {
                    // Each key comes from the map's own key set, so the lookup finds a value for
                    // the non-null assertion.
                    add(
                        searchResults,
                        DefinedFunctionComponent(functionDefinitionModels[it]!!)
                    )
                }

            // With one character the substring test matches any method, getter, setter or
            // constructor whose name contains that letter.
            addObjectModelComponents(keyword, searchResults, objectDeclarationModels)

            // Validated against the untrimmed userKeyword, the same text the regex component is
            // built from.
            if (RegexComponent.isValidPattern(userKeyword)) {
                add(searchResults, RegexComponent(userKeyword))
            }

        } else {
            // Search using full keyword of length > 1

            val defaultSectionSize = searchResults.size

            // Every parse is attempted, e.g. "12" gives five components, "300" gives four because
            // it exceeds the Byte range, and "1.5" gives only Float and Double.
            addNumberComponents(keyword, searchResults)

            if (defaultSectionSize != searchResults.size) {
                add(searchResults, SeparatorComponent)
            }

            val keywordSectionSize = searchResults.size;

            // Add special object form components

            if (keyword == "date") {
                // The date component holds the moment the search ran.
                add(searchResults, DateComponent(Date()))
            }

            if (keyword == "pi") {
                add(searchResults, FormComponentsManager.PI_COMPONENT)
            }
                // The lowercased keyword is tried as a color; any exception from parsing just
                // means no color component is added.
                try {
                    val hex = ColorUtils.parseColor(keyword)
                    add(searchResults, ColorComponent(hex))
                } catch (e: Exception) {
                    // Do nothing as the keyword is not a valid hex color code
                }

            // Add the user keyword as string literal form component

            add(searchResults, StringComponent(userKeyword))

            // Matched case-sensitively on the trimmed text, so "True" falls to the symbol branch.
            // "nil" and "pi" add nothing here but still skip symbol suggestions, pi's component
            // having been added above, and "' '" is the quoted space typed literally.
            when (trimmedKeyword) {
                "nil" -> {
                }
                "true" -> {
                    add(searchResults, FormComponentsManager.TRUE_COMPONENT)
                }
                "false" -> {
                    add(searchResults, FormComponentsManager.FALSE_COMPONENT)
                }
                "space" -> {
                    add(searchResults, CharComponent(CHAR_SPACE))
                }
                "pi" -> {
                }
                "todo" -> {
                    add(searchResults, TodoComponent())
                }
                "' '" -> {
                    add(searchResults, CharComponent(CHAR_SPACE))
                }
                else -> {
                    // Add a symbol model component

                    if (SymbolComponent.isValidName(userKeyword)) {
                        addSymbolComponents(contextModel, userKeyword, searchResults)
                    }
                }
            }

            // Add a keyword component

            if (KeywordComponent.isValidName(userKeyword)) {
                add(searchResults, KeywordComponent(userKeyword))
            }

            // Add a code component

            if (length > 5 && CodeComponent.isValidName(keyword)) {
                // Only keywords longer than five characters are checked as code components.
                add(searchResults, CodeComponent(keyword))
            }

            // Add an object component

            if (length > 3 && ObjectComponent.isValidName(keyword)) {
                // Only keywords longer than three characters are checked as object components.
                add(searchResults, ObjectComponent(keyword))
            }

            if (keywordSectionSize != searchResults.size) {
                add(searchResults, SeparatorComponent)
            }

            val functionsSectionSize = searchResults.size

            // Add function and macro form components

            componentsManager.functionFormComponents.forEach {
                // Unlike the single-character branch, METHOD macros are not excluded and any
                // component whose search keywords contain the keyword anywhere matches.
                val searchKeywords = it.searchKeywords.lowercase()
                if (searchKeywords.indexOf(keyword) >= 0) {
                    add(searchResults, it)
                }
            }

            // Add the project defined functions whose keyword matches the user keyword

            functionDefinitionModels.keys.forEach {
                // Definition names are lowercased before the substring test, so "Sum" is found by
                // "su".
                if (it.lowercase().indexOf(keyword) >= 0) {
                    val functionModel = functionDefinitionModels[it]
                    add(searchResults, DefinedFunctionComponent(functionModel!!))
                }
            }

            // Same member scan as the single-character branch, now with the full lowercased
            // keyword.
            addObjectModelComponents(keyword, searchResults, objectDeclarationModels)

            // Add third party search results

            pluginSearchEngines.forEach { searchEngine ->
                searchEngine.searchComponents(keyword).forEach {
                    if (it is PluginFunctionFormComponent) {
                        add(searchResults, it)
                    } else {
                        add(searchResults, it)
                    }
                }
            }

            // Add matching class component

            val classComponent = classComponent(trimmedKeyword)

            // A loaded class gets its own section after the functions; the separator before it is
            // added only if the functions section gained entries.
            classComponent?.let { classComponent ->
                if (functionsSectionSize != searchResults.size) {
                    add(searchResults, SeparatorComponent)
                }

                add(searchResults, classComponent)
            }
        }
        // Closes the list in all three length branches; delegate results returned earlier do not
        // get it.
        add(searchResults, SeparatorComponent)
        return searchResults
    }

    /**
     * Scans each declaration in list order, adding its methods, then getters, then setters, then
     * constructor, each when its lowercased name contains the keyword.
     */
    private fun addObjectModelComponents(
        keyword: String,
        searchResults: MutableList<FormComponent<*>>,
        objectDeclarationModels: List<ObjectDeclarationModel>,
    ) {
        objectDeclarationModels.forEach { objectModel ->
            // Add matching object methods

            objectModel.objectMethodModels.values.forEach { objectMethod ->
                if (objectMethod.methodName.lowercase().indexOf(keyword) >= 0) {
                    add(searchResults, ObjectMethodComponent(objectMethod))
                }
            }

            // Add matching object property getters

            objectModel.propertyGetters.values.forEach { propertyGetter ->
                if (propertyGetter.methodName.lowercase().indexOf(keyword) >= 0) {
                    add(searchResults, PropertyGetterComponent(propertyGetter))
                }
            }

            // Add matching object property setters

            objectModel.propertySetters.values.forEach { propertySetter ->
                if (propertySetter.methodName.lowercase().indexOf(keyword) >= 0) {
                    add(searchResults, PropertySetterComponent(propertySetter))
                }
            }

            // Add matching object constructor

            if (objectModel.objectConstructorModel.constructorName.lowercase().indexOf(keyword) >= 0 ) {
                add(searchResults, ObjectConstructorComponent(objectModel.objectConstructorModel))
            }
        }
    }

    /**
     * Suggests existing symbols in scope and, unless one already has exactly this name outside a
     * scope model, a new symbol with val and var declarations.
     */
    private fun addSymbolComponents(
        contextModel: FormModel<*>?,
        keyword: String,
        searchResults: MutableList<FormComponent<*>>,
    ) {
        // "=" gets no symbol suggestions; the single-character branch offers the assign macro for
        // it instead.
        if (keyword == "=") {
            return
        }

        var addNewSymbolModel = true
        // One context is shared by every symbol and function model created during this call.
        val context = ProjectContext()

        scopeManager.getVariableDeclarationSymbols(contextModel, keyword).forEach { symbolNode ->
            val symbolName = symbolNode.name
            val symbolUID = symbolNode.uid
            // The non-null assertion throws if the scope manager returns a symbol without a type.
            val symbolType = symbolNode.type!!

            val symbolModel = SymbolModel.create(context, symbolName, false, symbolUID, symbolType)

            add(searchResults, SymbolModelComponent(symbolModel))

            // Only variable names and properties can be reassigned, so only they also get an
            // assign expression wrapping the symbol.
            if ((symbolNode.type == SymbolType.VAR_NAME) || (symbolNode.type == SymbolType.VAR_PROPERTY)) {
                val assignFunctionModel = GenericFunctionModel.create(context, MacroSpec.ASSIGN, listOf(symbolModel))

                searchResults.add(
                    FunctionModelComponent(assignFunctionModel)
                )
            }

            // An exact name match suppresses the new-symbol suggestions unless the context model
            // is a scope model, where a new declaration with the same name is still offered.
            if (symbolName == keyword && !scopeManager.isScopeModel(contextModel)) {
                addNewSymbolModel = false
            }
        }

        // Offers the bare symbol followed by val and var declaration forms, each built on its own
        // symbol model with uid 0.
        if (addNewSymbolModel) {
            add(searchResults, SymbolComponent(keyword))

            val valSymbolModel = SymbolModel.create(
                context,
                keyword,
                true,
                0,
                SymbolType.VAL_NAME
            )

            val  valFunctionModel = GenericFunctionModel.create(
                context,
                MacroSpec.VAL,
                listOf(valSymbolModel)
            )

            searchResults.add(FunctionModelComponent(valFunctionModel))

            val varSymbolModel = SymbolModel.create(
                context,
                keyword,
                true,
                0,
                SymbolType.VAR_NAME
            )

            val varFunctionModel = GenericFunctionModel.create(
                context,
                MacroSpec.VAR,
                listOf(varSymbolModel)
            )

            searchResults.add(FunctionModelComponent(varFunctionModel))
        }
    }

    /**
     * Class.forName loads and initializes the named class, running its static initializers; a name
     * that cannot be loaded raises an exception, which is turned into null.
     */
    private fun classComponent(keyword: String): ClassComponent? {
        return try {
            Class.forName(keyword)
            ClassComponent(keyword)
        } catch (e: Exception) {
            // Do nothing...
            null
        }
    }

    private fun addNumberComponents(
        keyword: String,
        searchResults: MutableList<FormComponent<*>>,
    ) {

        // Each conversion returns null rather than throwing on unparseable input, so any subset of
        // the five number types can be produced.
        val byte = keyword.toByteOrNull()
        val double = keyword.toDoubleOrNull()
        val float = keyword.toFloatOrNull()
        val int = keyword.toIntOrNull()
        val long = keyword.toLongOrNull()

        // Added in the order Int, Float, Double, Long, Byte, which fixes their order in the result
        // list.
        int?.run {
            add(searchResults, IntComponent(this.toInt()))
        }

        float?.run {
            add(searchResults, FloatComponent(this.toFloat()))
        }

        double?.run {
            add(searchResults, DoubleComponent(this.toDouble()))
        }

        long?.run {
            add(searchResults, LongComponent(this.toLong()))
        }

        byte?.run {
            add(searchResults, ByteComponent(this.toByte()))
        }
    }

    /**
     * Appends in place; some call sites add to the list directly with the same effect.
     */
    private fun add(
        searchResults: MutableList<FormComponent<*>>,
        component: FormComponent<*>,
    ) {
        searchResults.add(component)
    }

    /**
     * Both parser callbacks are accepted and ignored, so registering this engine as an observer
     * has no effect on search.
     */
    override fun onError(error: ParserError) {
        // Do nothing...
    }

    override fun onNext(parsingResult: Any) {
        // Do nothing...
    }

    companion object {
        /**
         * Used for both the "space" and "' '" keywords so they yield the same char component.
         */
        const val CHAR_SPACE = ' '
    }
}
