/*
 * Builds the table of built-in functions as enum constants, each tying a symbol to a Kotlin
 * function, a declared output CoreType, the signatures it accepts, a call style and search
 * keywords. body brings holders with differing array parameter types to the one function type the
 * constructor takes, and signatures turns a spec object or a block into the SignatureSpec array.
 * The companion's internSymbols binds every entry in Flx.ctx under its interned symbol, and since
 * an entry evaluates to itself, that binding yields the spec. Calls go through call to
 * Evaluator.evalFunction, while checkArgs picks the first signature that accepts the values and
 * getArgError explains a rejection or throws on a wrong count.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.Flx
import org.pritalor.flx.core.Evaluator
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.FunctionStyle
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.ArgError
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.signatures
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.type.nearestArgsCount
import org.pritalor.flx.core.vm.Ctx

/**
 * The core's functions: each entry binds a symbol to the Kotlin function that gets the call's
 * argument values with (ctx, values, signatureIndex), and lists the signatures it accepts.
 */
enum class FunctionSpec(
    override val symbol: String,
    override val function: (Ctx, Array<Any?>, Int) -> Any?,
    override val outputType: FlxType,
    override val signatureSpecs: Array<SignatureSpec>,
    override val style: FunctionStyle = FunctionStyle.LISP_FUNCTION,
    override val searchKeywords: String = "",
    override val isDeprecated: Boolean = false
) : FunctionFormSpec {

    /**
     * Passed without body, so GreaterThanFunction must already fit (Ctx, Array<Any?>, Int) ->
     * Any?. Function-type parameters are contravariant and results covariant, so a holder taking
     * Array<out Any?> and returning Boolean fits, while one taking Array<Any> would need body. As
     * the first constant, it is the first entry that internSymbols binds and the first that get
     * checks.
     */
    GREATER_THAN(">", GreaterThanFunction, CoreType.BOOLEAN, signatures(GreaterThanSpec)),

    // Numbers

    ABS(
        "abs",
        body(AbsFunction),
        CoreType.NUMBER,
        signatures(AbsSpec)
    ),

    /**
     * Here signatures gets a block instead of a spec object. The block calls signature once, so
     * acos ends up with one signature built by AcosArgBuilder, the same shape a spec object such
     * as DateYearSpec gives.
     */
    ACOS(
        "acos",
        body(AcosFunction),
        CoreType.NUMBER,
        signatures { signature(AcosArgBuilder) }
    ),

    /**
     * body hands back the very same AdditionFunction object, only cast, so a call reaches the
     * holder with the values array as evalFunction passes it, with no copy and no wrapper in
     * between.
     */
    ADDITION(
        "+",
        body(AdditionFunction),
        CoreType.NUMBER,
        signatures(additionSignature)
    ),

    /**
     * The signatures come from SubtractionSpec. The calculator's .subtraction entry uses
     * FnSubtractSignatures instead, so a change to one of these spec lists leaves the other
     * entry's signatures as they are.
     */
    SUBTRACTION(
        "-",
        body(SubtractionFunction),
        CoreType.NUMBER,
        signatures(SubtractionSpec)
    ),

    MULTIPLICATION(
        "*",
        body(MultiplicationFunction),
        CoreType.NUMBER,
        signatures(MultiplicationSpec)
    ),

    DIVISION(
        "/",
        body(DivisionFunction),
        CoreType.NUMBER,
        signatures(DivisionSpec)
    ),

    REM(
        "rem",
        body(RemFunction),
        CoreType.NUMBER,
        signatures(RemSpec)
    ),

    /**
     * This symbol differs from CALCULATOR__PERCENTAGE's ".percentage" only by the dot. get
     * compares symbols exactly, so get("percentage") returns this entry and get(".percentage")
     * returns the calculator one.
     */
    PERCENTAGE(
        "percentage",
        body(PercentageRef),
        CoreType.NUMBER,
        signatures(PercentageSpec)
    ),

    MAX(
        "max",
        body(FnMaxReference),
        CoreType.NUMBER,
        signatures(MaxSpec)
    ),

    MIN(
        "min",
        body(FnMinReference),
        CoreType.NUMBER,
        signatures(MinSpec)
    ),

    ASIN(
        "asin",
        body(AsinFunction),
        CoreType.NUMBER,
        signatures(AsinSpec)
    ),

    ATAN(
        "atan",
        body(AtanFunction),
        CoreType.NUMBER,
        signatures(AtanSpec)
    ),

    COS(
        "cos",
        body(CosFunction),
        CoreType.NUMBER,
        signatures(CosSpec)
    ),

    SIN(
        "sin",
        body(FnSinExec),
        CoreType.NUMBER,
        signatures(FnSinSignatures)
    ),

    TAN(
        "tan",
        body(TanFunction),
        CoreType.NUMBER,
        signatures(TanSpec)
    ),

    SQRT(
        "sqrt",
        body(SqrtFunction),
        CoreType.NUMBER,
        signatures(SqrtSpec)
    ),

    EXP(
        "exp",
        body(Exp),
        CoreType.NUMBER,
        signatures(ExpSignature)
    ),

    LOG(
        "log",
        body(LogFunction),
        CoreType.NUMBER,
        signatures(LogSpec)
    ),

    CEIL(
        "ceil",
        body(CeilFunctionReference),
        CoreType.NUMBER,
        signatures(CeilFunctionSpec)
    ),

    FLOOR(
        "floor",
        body(FloorFunction),
        CoreType.NUMBER,
        signatures(FloorFunctionSpec)
    ),

    ROUND(
        "round",
        body(RoundFunction),
        CoreType.NUMBER,
        signatures(RoundSignatures)
    ),

    RAND(
        "rand",
        body(RandFunction),
        CoreType.NUMBER,
        signatures(RandSpec)
    ),

    BIT_AND(
        "bitAnd",
        body(BitAndFunction),
        CoreType.NUMBER,
        signatures(BitAndSpec)
    ),

    BIT_OR(
        "bitOr",
        body(BitOrFunction),
        CoreType.NUMBER,
        signatures(BitOrSpec)
    ),

    BIT_XOR(
        "bitXor",
        body(FnNumberBitXorRef),
        CoreType.NUMBER,
        signatures(FnNumberBitXorSignatures)
    ),

    BIT_NOT(
        "bitNot",
        body(BitNotFunction),
        CoreType.NUMBER,
        signatures(BitNotSpec)
    ),

    /**
     * The two extra positional values fill style and searchKeywords: KOTLIN_FUNCTION replaces the
     * LISP_FUNCTION default, and "Number" becomes the keyword text. isDeprecated keeps its false
     * default here, as it does in every entry of this enum.
     */
    NUMBER__INV(
        ".inv",
        body(NumberInvFunction),
        CoreType.NUMBER,
        signatures(NumberInvSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__INC(
        ".inc",
        body(NumberIncFunction),
        CoreType.NUMBER,
        signatures(NumberIncSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__DEC(
        ".dec",
        body(NumberDecFunction),
        CoreType.NUMBER,
        signatures(NumberDecSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__POW(
        ".pow",
        body(FunctionSpec443),
        CoreType.NUMBER,
        signatures(FunctionSpec444),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    /**
     * The declared output is LONG, as it is for .shl, .shr and .ushr below, while the arithmetic
     * entries above declare NUMBER. Code that reads outputType sees that difference.
     */
    NUMBER__SIGN(
        ".sign",
        body(FunctionSpec493),
        CoreType.LONG,
        signatures(NumberSignSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__SHL(
        ".shl",
        body(FunctionSpecRef109),
        CoreType.LONG,
        signatures(NumberShlSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__SHR(
        ".shr",
        body(FnNumberShrRef),
        CoreType.LONG,
        signatures(FnNumberShrSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__USHR(
        ".ushr",
        body(FnNumberUshrRef),
        CoreType.LONG,
        signatures(FnNumberUshrSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__HAS_DECIMALS(
        ".hasDecimals",
        body(NumberHasDecimalsFunction),
        CoreType.BOOLEAN,
        signatures(NumberHasDecimalsSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__IS_WHOLE_NUMBER(
        ".isWholeNumber",
        body(NumberIsWholeNumberFunction),
        CoreType.BOOLEAN,
        signatures(IsWholeNumberSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__IS_ZERO(
        ".isZero",
        body(NumberIsZeroFunction),
        CoreType.BOOLEAN,
        signatures(NumberIsZeroSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__IS_POSITIVE(
        ".isPositive",
        body(FunctionSpec441),
        CoreType.BOOLEAN,
        signatures(NumberIsPositiveSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__IS_NEGATIVE(
        ".isNegative",
        body(FnAnyIsNegativeReference),
        CoreType.BOOLEAN,
        signatures(NumberIsNegativeSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__IS_EVEN(
        ".isEven",
        body(NumberIsEvenRef),
        CoreType.BOOLEAN,
        signatures(NumberIsEvenSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__IS_ODD(
        ".isOdd",
        body(NumberIsOddRef),
        CoreType.BOOLEAN,
        signatures(NumberIsOddSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    // Comparison and logic

    LESSER_THAN(
        "<",
        body(LesserThanFunction),
        CoreType.BOOLEAN,
        signatures(LesserThanSpec)
    ),

    NOT_EQUAL(
        "!=",
        body(NotEqualFunction),
        CoreType.BOOLEAN,
        signatures(NotEqualSpec)
    ),

    EQUAL(
        "==",
        body(EqualFunction),
        CoreType.BOOLEAN,
        signatures(EqualSpec)
    ),

    /**
     * "===" and "==" are separate symbols. get compares whole strings, so get("==") finds EQUAL
     * and never this entry.
     */
    IDENTICAL(
        "===",
        body(IdenticalFunction),
        CoreType.BOOLEAN,
        signatures(IdenticalSpec)
    ),

    GREATER_THAN_OR_EQUAL(
        ">=",
        body(GreaterThanOrEqualFunction),
        CoreType.BOOLEAN,
        signatures(GreaterThanOrEqualSpec)
    ),

    LESSER_THAN_OR_EQUAL(
        "<=",
        body(LesserThanOrEqualFunction),
        CoreType.BOOLEAN,
        signatures(LesserThanOrEqualSpec)
    ),

    /**
     * compare declares LONG as its output, unlike the BOOLEAN comparisons around it, so its result
     * is typed as a number and not as a truth value.
     */
    COMPARE(
        "compare",
        body(CompareFunctionReference),
        CoreType.LONG,
        signatures(CompareFunctionSpec)
    ),

    AND(
        "and",
        body(AndFunction),
        CoreType.BOOLEAN,
        signatures(AndSpec)
    ),

    OR(
        "or",
        body(OrFunction),
        CoreType.BOOLEAN,
        signatures(OrSpec)
    ),

    XOR(
        "xor",
        body(xorFunction),
        CoreType.BOOLEAN,
        signatures(xorSpec)
    ),

    NOT(
        "not",
        body(FnNotReference),
        CoreType.BOOLEAN,
        signatures(NotSpec)
    ),

    // Type tests

    ANY__IS_ARRAY(
        ".isArray",
        body(AnyIsArrayFunction),
        CoreType.BOOLEAN,
        signatures(AnyIsArraySpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    /**
     * Each type test of this group is a KOTLIN_FUNCTION with "Any" as its only search keyword, and
     * each declares BOOLEAN as its output.
     */
    ANY__IS_BOOLEAN(
        ".isBoolean",
        body(AnyIsBooleanFunction),
        CoreType.BOOLEAN,
        signatures(AnyBooleanSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_BYTE(
        ".isByte",
        body(anyIsByteFunction),
        CoreType.BOOLEAN,
        signatures(anyIsByteSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_DOUBLE(
        ".isDouble",
        body(AnyIsDoubleRef),
        CoreType.BOOLEAN,
        signatures(AnyIsDoubleSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_LONG(
        ".isLong",
        body(AnyIsLongFunction),
        CoreType.BOOLEAN,
        signatures(AnyIsLongSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_STRING(
        ".isString",
        body(AnyIsStringFunction),
        CoreType.BOOLEAN,
        signatures(AnyIsStringSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_LIST(
        ".isList",
        body(AnyIsListFunction),
        CoreType.BOOLEAN,
        signatures(AnyIsListSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_MAP(
        ".isMap",
        body(FunctionSpec241),
        CoreType.BOOLEAN,
        signatures(AnyIsMapSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_SET(
        ".isSet",
        body(AnyIsSetFunction),
        CoreType.BOOLEAN,
        signatures(AnyIsSetSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_JSON_ARRAY(
        ".isJsonArray",
        body(FunctionSpec225),
        CoreType.BOOLEAN,
        signatures(FunctionSpec226),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_JSON_ELEMENT(
        ".isJsonElement",
        body(FunctionSpec227),
        CoreType.BOOLEAN,
        signatures(FunctionSpec228),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_JSON_OBJECT(
        ".isJsonObject",
        body(AnyIsJsonObjectFunction),
        CoreType.BOOLEAN,
        signatures(AnyIsJsonObjectSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_JSON_PRIMITIVE(
        ".isJsonPrimitive",
        body(AnyIsJsonPrimitiveFunction),
        CoreType.BOOLEAN,
        signatures(AnyIsJsonPrimitiveSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_NULL(
        ".isNull",
        body(FnAnyIsNullReference),
        CoreType.BOOLEAN,
        signatures(AnyIsNullSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_NOT_NULL(
        ".isNotNull",
        body(FnAnyIsNotNullReference),
        CoreType.BOOLEAN,
        signatures(AnyIsNotNullSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_TRUE(
        ".isTrue",
        body(AnyIsTrueFunction),
        CoreType.BOOLEAN,
        signatures(AnyIsTrueSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_FALSE(
        ".isFalse",
        body(AnyIsFalseFunction),
        CoreType.BOOLEAN,
        signatures(AnyIsFalseSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    IS_SYMBOL(
        "isSymbol",
        body(IsSymbolFunction),
        CoreType.BOOLEAN,
        signatures(IsSymbolSpec)
    ),

    IS_INSTANCE(
        "isInstance",
        body(FunctionSpec499),
        CoreType.BOOLEAN,
        signatures(IsInstanceSpec)
    ),

    OBJECT__IS(
        ".is",
        body(ObjectIsFunction),
        CoreType.BOOLEAN,
        signatures(ObjectIsSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Object"
    ),

    /**
     * Two entries share the name part: "getClass" here in LISP style and ".getClass" below as a
     * KOTLIN_FUNCTION. get("getClass") returns GET_CLASS and get(".getClass") returns
     * ANY__GET_CLASS.
     */
    GET_CLASS(
        "getClass",
        body(GetClassFunction),
        CoreType.CLASS,
        signatures(GetClassSpec)
    ),

    ANY__GET_CLASS(
        ".getClass",
        body(AnyGetClassFunction),
        CoreType.CLASS,
        signatures(getClassSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    /**
     * Declares STRING, while the two getClass entries above declare CLASS.
     */
    ANY__GET_CLASS_NAME(
        ".getClassName",
        body(FunctionSpecAnyGetClassName),
        CoreType.STRING,
        signatures(AnyGetClassNameSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    // Conversions

    TO_ARRAY(
        "toArray",
        body(FnAnyToArrayRef),
        CoreType.ARRAY,
        signatures(ToArraySpec)
    ),

    /**
     * toArray and toBoolean are LISP-style symbols without a dot. The conversions from .toByte to
     * .toJson are all dotted KOTLIN_FUNCTION entries with search keywords.
     */
    TO_BOOLEAN(
        "toBoolean",
        body(FnAnyToBooleanRef),
        CoreType.BOOLEAN,
        signatures(ToBooleanSpec)
    ),

    /**
     * searchKeywords holds several type names in one comma-separated string. The enum stores it as
     * it is and splits nothing itself. The output is INTEGER, the same as .toShort, while .toInt
     * declares INT.
     */
    TO_BYTE(
        ".toByte",
        body(FnAnyToByteRef),
        CoreType.INTEGER,
        signatures(ToByteSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number,String,JsonPrimitive"
    ),

    TO_SHORT(
        ".toShort",
        body(AnyToShortFunction),
        CoreType.INTEGER,
        signatures(ToShortSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number,String,JsonPrimitive"
    ),

    TO_INT(
        ".toInt",
        body(ToIntFunction),
        CoreType.INT,
        signatures(ToIntSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number,String,JsonPrimitive"
    ),

    TO_LONG(
        ".toLong",
        body(ToLongFunction),
        CoreType.LONG,
        signatures(ToLongSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number,String,JsonPrimitive"
    ),

    TO_FLOAT(
        ".toFloat",
        body(ToFloatFunction),
        CoreType.FLOAT,
        signatures(ToFloatSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number,String,JsonPrimitive"
    ),

    /**
     * Declares NUMBER, the type the arithmetic entries use, rather than a type of its own such as
     * the FLOAT that .toFloat declares.
     */
    TO_DOUBLE(
        ".toDouble",
        body(FnAnyToDoubleRef),
        CoreType.NUMBER,
        signatures(ToDoubleSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number,String,JsonPrimitive"
    ),

    TO_NUMBER(
        ".toNumber",
        body(AnyToNumberFunction),
        CoreType.NUMBER,
        signatures(ToNumberSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number,String,JsonPrimitive"
    ),

    /**
     * The keywords name Any and JsonPrimitive, not the "Number,String,JsonPrimitive" list that the
     * numeric conversions above carry.
     */
    TO_CHAR(
        ".toChar",
        body(FnAnyToCharRef),
        CoreType.CHAR,
        signatures(ToCharSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any,JsonPrimitive"
    ),

    TO_STRING(
        ".toString",
        body(AnyToStringFunction),
        CoreType.STRING,
        signatures(AnyToStringSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    TO_LIST(
        ".toList",
        body(ToListFunction),
        CoreType.LIST,
        signatures(ToListSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    TO_SET(
        ".toSet",
        body(AnyToSetFunction),
        CoreType.SET,
        signatures(AnyToSetSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    TO_MAP(
        ".toMap",
        body(AnyToMapFunction),
        CoreType.MAP,
        signatures(AnyToMapSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    /**
     * The output is JSON_OBJECT, and the keywords "String,Map" list the two receiver kinds this
     * entry is tagged with.
     */
    TO_JSON(
        ".toJson",
        body(ToJsonFunction),
        CoreType.JSON_OBJECT,
        signatures(ToJsonSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String,Map"
    ),

    STR(
        "str",
        body(StrFunction),
        CoreType.STRING,
        signatures(StrSpec)
    ),

    STRING__CONCATENATE(
        ".concatenate",
        body(StringConcatenateFunction),
        CoreType.STRING,
        signatures(StringConcatenateSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    // Strings

    FORMAT(
        "format",
        body(FormatFunction),
        CoreType.STRING,
        signatures(FormatFunctionSpec)
    ),

    STRING__PLUS(
        ".plus",
        body(StringPlusFunction),
        CoreType.STRING,
        signatures(StringPlusSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    /**
     * The declared length type is INT, while .size further down declares LONG even though its
     * keywords include String.
     */
    STRING__LENGTH(
        ".length",
        body(StringLengthFunction),
        CoreType.INT,
        signatures(StringLengthSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    /**
     * The symbol carries a "string" prefix. It stays distinct from "isEmpty" and
     * ".collectionIsEmpty", so symbol lookup by get tells the three apart.
     */
    STRING__IS_EMPTY(
        ".stringIsEmpty",
        body(StringIsEmptyFunction),
        CoreType.BOOLEAN,
        signatures(StringIsEmptySpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__IS_NOT_EMPTY(
        ".stringIsNotEmpty",
        body(StringIsNotEmptyFunction),
        CoreType.BOOLEAN,
        signatures(StringIsNotEmptySpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__IS_BLANK(
        ".isBlank",
        body(StringIsBlankFunction),
        CoreType.BOOLEAN,
        signatures(StringIsBlankSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__CHAR_AT(
        ".charAt",
        body(StringCharAtFunction),
        CoreType.CHAR,
        signatures(StringCharAtSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__INDEX_OF(
        ".indexOf",
        body(StringIndexOfFunction),
        CoreType.INT,
        signatures(StringIndexOfSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    /**
     * contains, startsWith and matches are LISP-style entries over strings, while .endsWith next
     * to them is a dotted KOTLIN_FUNCTION with the "String" keyword.
     */
    CONTAINS(
        "contains",
        body(StringContainsFunction),
        CoreType.BOOLEAN,
        signatures(StringContainsSpec)
    ),

    STARTS_WITH(
        "startsWith",
        body(StartsWithFunction),
        CoreType.BOOLEAN,
        signatures(StartsWithSpec)
    ),

    STRING__ENDS_WITH(
        ".endsWith",
        body(StringEndsWithRef),
        CoreType.BOOLEAN,
        signatures(StringEndsWithSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    MATCHES(
        "matches",
        body(MatchesFunction),
        CoreType.BOOLEAN,
        signatures(MatchesSpec)
    ),

    SUBSTRING(
        "substring",
        body(StringSubstringFunction),
        CoreType.STRING,
        signatures(StringSubstringSpec)
    ),

    STRING__TAKE(
        ".take",
        body(TakeFunction),
        CoreType.STRING,
        signatures(TakeSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    TAIL(
        "tail",
        body(TailFunction),
        CoreType.STRING,
        signatures(TailSpec)
    ),

    STRING__DROP(
        ".drop",
        body(StringDropRef),
        CoreType.STRING,
        signatures(StringDropSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__DROP_LAST(
        ".dropLast",
        body(StringDropLastRef),
        CoreType.STRING,
        signatures(DropLastSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__BUTLAST(
        ".butlast",
        body(StringButlastRef),
        CoreType.STRING,
        signatures(StringButlastSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__CHOP(
        ".chop",
        body(StringChopFunctionReference),
        CoreType.STRING,
        signatures(ChopFunctionSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__REPEAT(
        ".repeat",
        body(StringRepeatFunction),
        CoreType.STRING,
        signatures(StringRepeatSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__REVERSE(
        ".reverse",
        body(StringReverseFunction),
        CoreType.STRING,
        signatures(StringReverseSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__CAPITALIZE(
        ".capitalize",
        body(FnStringCapitalizeRef),
        CoreType.STRING,
        signatures(CapitalizeFunctionSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__LOWER_CASE(
        ".lowerCase",
        body(StringLowerCaseFunction),
        CoreType.STRING,
        signatures(StringLowerCaseSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    /**
     * upperCase is a LISP-style symbol with no dot or keywords, while its neighbour .lowerCase is
     * a KOTLIN_FUNCTION tagged "String".
     */
    UPPER_CASE(
        "upperCase",
        body(StringToUpperCaseFunction),
        CoreType.STRING,
        signatures(StringToUpperCaseSignatures)
    ),

    STRING__TRIM(
        ".trim",
        body(StringTrimFunction),
        CoreType.STRING,
        signatures(StringTrimSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__TRIM_START(
        ".trimStart",
        body(StringTrimStartFunction),
        CoreType.STRING,
        signatures(stringTrimStartSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__TRIM_END(
        ".trimEnd",
        body(StringTrimEndFunction),
        CoreType.STRING,
        signatures(StringTrimEndSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__REPLACE(
        ".replace",
        body(StringReplaceFunction),
        CoreType.STRING,
        signatures(StringReplaceSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__REPLACE_CHAR(
        ".replaceChar",
        body(StringReplaceCharFunction),
        CoreType.STRING,
        signatures(StringReplaceCharSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__REPLACE_REGEX(
        ".replaceRegex",
        body(StringReplaceRegexFunction),
        CoreType.STRING,
        signatures(StringReplaceRegexSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__REPLACE_FIRST_STRING(
        ".replaceFirstString",
        body(StringReplaceFirstStringFunction),
        CoreType.STRING,
        signatures(StringReplaceFirstStringSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__REPLACE_FIRST_REGEX(
        ".replaceFirstRegex",
        body(StringReplaceFirstRegexFunction),
        CoreType.STRING,
        signatures(StringReplaceFirstRegexSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    SPLIT(
        "split",
        body(StringSplitFunction),
        CoreType.ARRAY,
        signatures(SplitSignatures)
    ),

    SPLIT_LINES(
        "splitLines",
        body(SplitLinesFunction),
        CoreType.ARRAY,
        signatures(SplitLinesSpec)
    ),

    /**
     * Every .parse entry of this group declares ANY as its output, so the declared type says
     * nothing narrower about the value the holder returns.
     */
    STRING__PARSE_BOOLEAN(
        ".parseBoolean",
        body(FunctionSpec445),
        CoreType.ANY,
        signatures(StringParseBooleanSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__PARSE_BYTE(
        ".parseByte",
        body(FunctionSpec447),
        CoreType.ANY,
        signatures(StringParseByteSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__PARSE_SHORT(
        ".parseShort",
        body(StringParseShortFunction),
        CoreType.ANY,
        signatures(StringParseShortSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__PARSE_INT(
        ".parseInt",
        body(StringParseIntFunction),
        CoreType.ANY,
        signatures(StringParseIntSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__PARSE_LONG(
        ".parseLong",
        body(StringParseLongFunction),
        CoreType.ANY,
        signatures(StringParseLongSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__PARSE_FLOAT(
        ".parseFloat",
        body(StringParseFloatFunction),
        CoreType.ANY,
        signatures(StringParseFloatSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__PARSE_DOUBLE(
        ".parseDouble",
        body(FunctionSpec449),
        CoreType.ANY,
        signatures(StringParseDoubleSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__PARSE_EVAL(
        ".parseEval",
        body(StringParseEvalFunction),
        CoreType.ANY,
        signatures(StringParseEvalSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    // Run-time parse and eval

    COMPILE(
        "compile",
        body(CompileFunction),
        CoreType.ANY,
        signatures(CompileSpec)
    ),

    EVAL(
        "eval",
        body(Eval),
        CoreType.ANY,
        signatures(EvalSignature)
    ),

    EVAL_STRING(
        "evalString",
        body(EvalString),
        CoreType.ANY,
        signatures(EvalStringSignature)
    ),

    PARSE_STRING(
        "parseString",
        body(ParseFunction),
        CoreType.ANY,
        signatures(ParseStringSpec)
    ),

    // Collections

    ARRAY__ADD(
        ".arrayAdd",
        body(ArrayAddFunctionReference),
        CoreType.BOOLEAN,
        signatures { signature(ArrayAddFunctionSignatureSpec) },
        FunctionStyle.KOTLIN_FUNCTION,
        "Array"
    ),

    /**
     * The declared output is ARRAY, while .arrayAdd and .arrayRemove around it declare BOOLEAN.
     * The List and Set groups below follow the same split between add, addAll and remove.
     */
    ARRAY__ADD_ALL(
        ".arrayAddAll",
        body(ArrayAddAllFunction),
        CoreType.ARRAY,
        signatures(ArrayAddAllSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Array"
    ),

    ARRAY__REMOVE(
        ".arrayRemove",
        body(ArrayRemoveFunction),
        CoreType.BOOLEAN,
        signatures(ArrayRemoveSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Array"
    ),

    SUBARRAY(
        "subarray",
        body(SubArrayFunction),
        CoreType.ARRAY,
        signatures(SubArraySpec)
    ),

    LIST__ADD(
        ".listAdd",
        body(ListAddFunction),
        CoreType.BOOLEAN,
        signatures(ListAddSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "List"
    ),

    LIST__ADD_ALL(
        ".listAddAll",
        body(ListAddAllFunction),
        CoreType.LIST,
        signatures(ListAddAllSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "List"
    ),

    LIST__REMOVE(
        ".listRemove",
        body(ListRemoveFunction),
        CoreType.BOOLEAN,
        signatures(ListRemoveSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "List"
    ),

    SET__ADD(
        ".setAdd",
        body(SetAddFunction),
        CoreType.BOOLEAN,
        signatures(SetAddSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Set"
    ),

    SET__ADD_ALL(
        ".setAddAll",
        body(SetAddAllFunction),
        CoreType.SET,
        signatures(SetAddAllSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Set"
    ),

    SET__REMOVE(
        ".setRemove",
        body(SetRemoveFunction),
        CoreType.BOOLEAN,
        signatures(SetRemoveSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Set"
    ),

    COLLECTION__REMOVE(
        ".collectionRemove",
        body(CollectionRemoveFunction),
        CoreType.BOOLEAN,
        signatures(CollectionRemoveSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Collection"
    ),

    /**
     * The output is UNIT. The print and log entries further down declare NULL instead, and these
     * are separate CoreType values.
     */
    COLLECTION__CLEAR(
        ".collectionClear",
        body(CollectionClearFunction),
        CoreType.UNIT,
        signatures(CollectionClearSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Collection"
    ),

    COLLECTION__IS_EMPTY(
        ".collectionIsEmpty",
        body(CollectionIsEmptyFunction),
        CoreType.BOOLEAN,
        signatures(CollectionIsEmptySignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Collection"
    ),

    COLLECTION__IS_NOT_EMPTY(
        ".collectionIsNotEmpty",
        body(CollectionIsNotEmptyFunction),
        CoreType.BOOLEAN,
        signatures(CollectionIsNotEmptySignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Collection"
    ),

    /**
     * The declared result is LONG. The keywords "Collection,String" tag this one entry for both
     * kinds of receiver.
     */
    COLLECTION__SIZE(
        ".size",
        body(SizeableSizeFunction),
        CoreType.LONG,
        signatures(SizeSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Collection,String"
    ),

    /**
     * isEmpty and isNotEmpty are LISP-style entries with no keywords, apart from the dotted
     * collection and string variants above.
     */
    IS_EMPTY(
        "isEmpty",
        body(SizableIsEmptyFunction),
        CoreType.BOOLEAN,
        signatures(IsEmptySpec)
    ),

    IS_NOT_EMPTY(
        "isNotEmpty",
        body(SizableIsNotEmptyFunction),
        CoreType.BOOLEAN,
        signatures(IsNotEmptySpec)
    ),

    /**
     * The keywords are "Sequence,Set" and the declared output is LIST.
     */
    COLLECTION__FILTER(
        ".filter",
        body(FunctionSpec601),
        CoreType.LIST,
        signatures(CollectionFilterSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Sequence,Set"
    ),

    /**
     * conj declares ANY, while cons next to it declares LIST.
     */
    CONJ(
        "conj",
        body(ConjFunctionReference),
        CoreType.ANY,
        signatures(ConjFunctionSpec)
    ),

    CONS(
        "cons",
        body(ConsFunction),
        CoreType.LIST,
        signatures(ConsSpec)
    ),

    SEQUENCE__FIRST(
        ".first",
        body(FunctionSpec603),
        CoreType.ANY,
        signatures(SequenceFirstSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Sequence,String"
    ),

    LAST(
        "last",
        body(LastFunction),
        CoreType.ANY,
        signatures(LastSpec)
    ),

    SEQUENCE__REST(
        ".rest",
        body(SequenceRestFunction),
        CoreType.SEQUENCE,
        signatures(SequenceRestSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Sequence,String"
    ),

    SEQUENCE__GET(
        ".sequenceGet",
        body(SequenceGetFunction),
        CoreType.ANY,
        signatures(SequenceGetSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Sequence"
    ),

    MAP__GET(
        ".mapGet",
        body(MapGetFunction),
        CoreType.ANY,
        signatures(MapGetSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Map"
    ),

    /**
     * The companion's operator get is unrelated to this entry. FunctionSpec["get"] runs with a
     * null id and returns the first entry whose symbol is "get", which is this one.
     */
    GET(
        "get",
        body(GetFunction),
        CoreType.ANY,
        signatures(GetSpec)
    ),

    // Json

    JSON__GET(
        ".jsonGet",
        body(JsonGetFunction),
        CoreType.ANY,
        signatures(JsonGetSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "JsonObject"
    ),

    // Dates

    DATE(
        "date",
        body(DateFunction),
        CoreType.DATE,
        signatures(DateSpec)
    ),

    /**
     * The declared output is LONG, as it is for every date field entry below.
     */
    EPOCH_TIME(
        "epochTime",
        body(EpochTime),
        CoreType.LONG,
        signatures(EpochTimeSignature)
    ),

    /**
     * DateYearFunction already has the constructor's function shape, with a Long result, and
     * forwards all three parameters to fnDateGetYear. DateYearSpec adds one signature taking one
     * DATE argument named date, so when checkArgsCount rejects the count for that single
     * signature, getArgError throws InvalidNumberOfArgsException.
     */
    DATE_YEAR(
        "dateYear",
        body(DateYearFunction),
        CoreType.LONG,
        signatures(DateYearSpec)
    ),

    /**
     * This entry follows the same pattern as dateYear: DateMonthFunction forwards to
     * fnDateGetMonth, and DateMonthSpec registers only the one-DATE signature from
     * DateMonthSignature, with desc_date_month as its description.
     */
    DATE_MONTH(
        "dateMonth",
        body(DateMonthFunction),
        CoreType.LONG,
        signatures(DateMonthSpec)
    ),

    DATE_DAY_OF_MONTH(
        "dateDayOfMonth",
        body(DateDayOfMonthFunction),
        CoreType.LONG,
        signatures(DateDayOfMonthSpec)
    ),

    DATE_HOURS(
        "dateHours",
        body(DateGetHourFunction),
        CoreType.LONG,
        signatures(DateGetHourSignatures)
    ),

    DATE_MINUTES(
        "dateMinutes",
        body(DateGetMinuteFunction),
        CoreType.LONG,
        signatures(DateGetMinuteSignatures)
    ),

    DATE_SECONDS(
        "dateSeconds",
        body(DateGetSecondFunction),
        CoreType.LONG,
        signatures(DateGetSecondSignatures)
    ),

    DATE_MILLISECONDS(
        "dateMilliseconds",
        body(DateGetMillisecondFunction),
        CoreType.LONG,
        signatures(DateMillisecondsSpec)
    ),

    // Java interop

    CLASS_FOR_NAME(
        "classForName",
        body(ClassForNameFunction),
        CoreType.CLASS,
        signatures(ClassForNameSignature::invoke)
    ),

    NEW(
        "new",
        body(ClassNewFunction),
        CoreType.ANY,
        signatures(NewSpec)
    ),

    GET_PROPERTY(
        "getProperty",
        body(GetPropertyFunction),
        CoreType.ANY,
        signatures(GetPropertySpec)
    ),

    /**
     * setProperty declares NULL as its output, like the print and log entries.
     */
    SET_PROPERTY(
        "setProperty",
        body(SetPropertyFunction),
        CoreType.NULL,
        signatures(SetPropertySpec)
    ),

    INVOKE(
        "invoke",
        body(InvokeFunction),
        CoreType.ANY,
        signatures(InvokeSpec)
    ),

    // Console and log

    PRINT(
        "print",
        body(PrintFunction),
        CoreType.NULL,
        signatures(PrintSpec)
    ),

    PRINTLN(
        "println",
        body(PrintlnFunction),
        CoreType.NULL,
        signatures(PrintlnSpec)
    ),

    LOG_D(
        "logD",
        body(LogDFunction),
        CoreType.NULL,
        signatures(LogDSpec)
    ),

    LOG_I(
        "logI",
        body(LogIFunction),
        CoreType.NULL,
        signatures(LogISignatures)
    ),

    LOG_W(
        "logW",
        body(LogWFunction),
        CoreType.NULL,
        signatures(LogWSignature)
    ),

    LOG_E(
        "logE",
        body(LogEFunction),
        CoreType.NULL,
        signatures(LogESpec)
    ),

    // Misc

    COLOR(
        "color",
        body(ColorFunctionReference),
        CoreType.COLOR,
        signatures(ColorFunctionSpec)
    ),

    /**
     * noop declares UNIT, the same type as .collectionClear, and not the NULL that the printing
     * entries use.
     */
    NOOP(
        "noop",
        body(NoopFunction),
        CoreType.UNIT,
        signatures(NoopFunctionSpec)
    ),

    // Calculator

    CALCULATOR_NEW(
        "Calculator.new",
        body(CalculatorNewFunction),
        CoreType.CALCULATOR,
        signatures(CalculatorNewSpec)
    ),

    CALCULATOR__DIGIT(
        ".digit",
        body(CalculatorDigitFunction),
        CoreType.NUMBER,
        signatures(CalculatorDigitSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__DECIMAL_POINT(
        ".decimalPoint",
        body(CalculatorDecimalPointFunction),
        CoreType.NUMBER,
        signatures(CalculatorDecimalPointSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__ADDITION(
        ".addition",
        body(CalculatorAdditionFunction),
        CoreType.NUMBER,
        signatures(CalculatorAdditionSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    /**
     * FnSubtractSignatures is a block that calls signature once with
     * CalculatorSubtractionSignature. Passing it to signatures gives this entry a single
     * signature, separate from the one SubtractionSpec gives "-".
     */
    CALCULATOR__SUBTRACTION(
        ".subtraction",
        body(CalculatorSubtractionFunction),
        CoreType.NUMBER,
        signatures(FnSubtractSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__MULTIPLICATION(
        ".multiplication",
        body(CalculatorMultiplicationFunction),
        CoreType.NUMBER,
        signatures(CalculatorMultiplicationSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__DIVISION(
        ".division",
        body(CalculatorDivisionFunction),
        CoreType.NUMBER,
        signatures(CalculatorDivisionSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__PERCENTAGE(
        ".percentage",
        body(FnCalculatorPercentageReference),
        CoreType.NUMBER,
        signatures(CalculatorPercentageSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__TOGGLE_SIGN(
        ".toggleSign",
        body(CalculatorToggleSignFunction),
        CoreType.NUMBER,
        signatures(CalculatorToggleSignSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__ENTER(
        ".enter",
        body(CalculatorEnterFunction),
        CoreType.NUMBER,
        signatures(CalculatorEnterSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    /**
     * The symbol carries a "calculator" prefix, which keeps it apart from ".collectionClear". The
     * two also differ in output, NUMBER here and UNIT there.
     */
    CALCULATOR__CLEAR(
        ".calculatorClear",
        body(CalculatorClearFunction),
        CoreType.NUMBER,
        signatures(CalculatorClearSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__CLEAR_ENTRY(
        ".clearEntry",
        body(CalculatorClearEntryFunction),
        CoreType.NUMBER,
        signatures(CalculatorClearEntrySpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__HAS_ERROR(
        ".hasError",
        body(CalculatorHasError),
        CoreType.BOOLEAN,
        signatures(CalculatorHasErrorSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    /**
     * The operands declare ANY, while .operator declares STRING.
     */
    CALCULATOR__OPERAND1(
        ".operand1",
        body(CalculatorOperand1Function),
        CoreType.ANY,
        signatures(FnCalculatorSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__OPERAND2(
        ".operand2",
        body(CalculatorOperand2FunctionReference),
        CoreType.ANY,
        signatures(CalculatorOperand2Spec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__OPERATOR(
        ".operator",
        body(CalculatorOperatorFunction),
        CoreType.STRING,
        signatures(CalculatorOperatorSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    // Observables

    TIMER_OBSERVABLE(
        "timerObservable",
        body(FnTimerObservable),
        CoreType.OBSERVABLE,
        signatures(TimerObservableSignature)
    ),

    PERIODIC_TIMER_OBSERVABLE(
        "periodicTimerObservable",
        body(FnPeriodicTimerObservable),
        CoreType.OBSERVABLE,
        signatures(PeriodicTimerObservableSignature)
    ),

    /**
     * Subscribing declares SUBSCRIPTION as its output. The subscription entries that follow take a
     * Subscription receiver.
     */
    OBSERVER__SUBSCRIBE(
        ".observerSubscribe",
        body(ObserverSubscribeFunction),
        CoreType.SUBSCRIPTION,
        signatures(ObserverSubscribeSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Observable"
    ),

    SUBSCRIPTION__START(
        ".start",
        body(FnSubscriptionStart),
        CoreType.SUBSCRIPTION,
        signatures(SubscriptionStartSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Subscription"
    ),

    SUBSCRIPTION__PAUSE(
        ".subscriptionPause",
        body(FnSubscriptionPause),
        CoreType.SUBSCRIPTION,
        signatures(SubscriptionPauseSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Subscription"
    ),

    SUBSCRIPTION__RESUME(
        ".subscriptionResume",
        body(FnSubscriptionResume),
        CoreType.SUBSCRIPTION,
        signatures(SubscriptionResumeSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Subscription"
    ),

    SUBSCRIPTION__STOP(
        ".subscriptionStop",
        body(FnSubscriptionStop),
        CoreType.SUBSCRIPTION,
        signatures(SubscriptionStopSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Subscription"
    ),

    /**
     * This is the last entry. Its semicolon ends the constant list, which Kotlin requires because
     * the enum declares members after it. Unlike the other subscription operations, it declares
     * OBSERVABLE as its output.
     */
    SUBSCRIPTION__UNSUBSCRIBE(
        ".subscriptionUnsubscribe",
        body(SubscriptionUnsubscribeFunction),
        CoreType.OBSERVABLE,
        signatures(UnsubscribeSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Subscription"
    );

    /**
     * id is the enum constant name, such as "DATE_YEAR" for the symbol "dateYear". It is the
     * string that get compares when an id is passed.
     */
    override val id: String
        get() = name

    /**
     * The value is computed on every read by asking Flx for the symbol of this entry; the enum
     * stores no copy.
     */
    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    /**
     * call does not invoke function itself. It hands this entry and the values to
     * Evaluator.evalFunction, which receives the whole spec, signatures included.
     */
    override fun call(ctx: Ctx, args: Array<Any?>): Any? = Evaluator.evalFunction(ctx, this, args)

    /**
     * An entry is a value that evaluates to itself whatever ctx holds, so evaluating it again
     * gives the same constant.
     */
    override fun eval(ctx: Ctx): Any = this

    /**
     * true as soon as one signature reports arguments. An empty signatureSpecs array gives false,
     * as any does on an empty array.
     */
    override fun hasArgs(): Boolean = signatureSpecs.any { it.hasArgs() }

    /**
     * The earliest signature that accepts the values wins when two would accept. null means none
     * accepted, and that includes an empty signatureSpecs array.
     */
    override fun checkArgs(argValues: Array<Any?>): SignatureSpec? =
        signatureSpecs.firstOrNull { it.checkArgs(argValues) }

    /**
     * The first type error of a signature whose count fits; when no count fits, a count error
     * quoting the nearest count a signature takes is thrown.
     */
    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError? {
        // Signatures are tried in declaration order, so when two of them take the given count,
        // only the earlier one's error is ever reported.
        signatureSpecs.forEach {
            if (it.checkArgsCount(args)) {
                // The return inside the forEach lambda is a non-local return, since forEach is
                // inline: it leaves getArgError itself at the first non-null error.
                it.getArgError(args)?.let { error -> return error }
            }
        }
        // This point is reached when no fitting signature reported an error. If some count still
        // fits, null is returned and nothing is thrown.
        if (signatureSpecs.any { it.checkArgsCount(args) }) return null
        // The exception is thrown only when no signature takes args.size values. For example, if
        // the only signature's checkArgsCount accepts just one value, three arguments land here,
        // and the exception carries the symbol, 3, and the count that nearestArgsCount picks for
        // 3.
        throw InvalidNumberOfArgsException(ctx, symbol, args.size, signatureSpecs.nearestArgsCount(args.size))
    }

    /**
     * Every entry answers false, whatever its style.
     */
    override fun isMacroSpec(): Boolean = false

    companion object {

        /**
         * Interns each entry's symbol and binds it to the entry in the global ctx.
         */
        fun internSymbols() {
            // The loop runs over entries in declaration order, from GREATER_THAN to
            // SUBSCRIPTION__UNSUBSCRIBE.
            entries.forEach {
                // Each entry is wrapped in a new FunctionSymbol, and the key for ctx.set is
                // whatever internSymbol returns, not that wrapper. The value produced by also is
                // dropped by forEach, so only the binding matters.
                Flx.internSymbol(FunctionSymbol(it)).also { symbol ->
                    Flx.ctx.set(symbol, it)
                }
            }
        }

        /**
         * A non-null id picks the entry of that name; otherwise the first entry with the symbol.
         */
        operator fun get(symbol: String, id: String? = null): FunctionSpec? =
            if (id != null) {
                // This branch matches the constant name and ignores symbol. get("x", "DATE_YEAR")
                // gives DATE_YEAR, while get("dateYear", "dateYear") gives null, because the
                // comparison is case-sensitive and every constant name here is upper-case.
                entries.firstOrNull { it.name == id }
            } else {
                // With no id, the result is the first entry in declaration order whose symbol
                // equals the string exactly. get(">") gives GREATER_THAN, and a string that no
                // entry uses gives null.
                entries.firstOrNull { it.symbol == symbol }
            }
    }
}
