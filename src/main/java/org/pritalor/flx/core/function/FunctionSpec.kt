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

    GREATER_THAN(">", GreaterThanFunction, CoreType.BOOLEAN, signatures(GreaterThanSpec)),

    // Numbers

    ABS(
        "abs",
        body(AbsFunction),
        CoreType.NUMBER,
        signatures(AbsSpec)
    ),

    ACOS(
        "acos",
        body(AcosFunction),
        CoreType.NUMBER,
        signatures { signature(AcosArgBuilder) }
    ),

    ADDITION(
        "+",
        body(AdditionFunction),
        CoreType.NUMBER,
        signatures(additionSignature)
    ),

    SUBTRACTION(
        "-",
        body(FunctionSpec61),
        CoreType.NUMBER,
        signatures(FunctionSpec62)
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
        body(FunctionSpec305),
        CoreType.NUMBER,
        signatures(FunctionSpec306)
    ),

    PERCENTAGE(
        "percentage",
        body(PercentageRef),
        CoreType.NUMBER,
        signatures(FunctionSpec60)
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
        body(FunctionSpec93),
        CoreType.NUMBER,
        signatures(FunctionSpec94)
    ),

    ATAN(
        "atan",
        body(FunctionSpec95),
        CoreType.NUMBER,
        signatures(FunctionSpec96)
    ),

    COS(
        "cos",
        body(FunctionSpec163),
        CoreType.NUMBER,
        signatures(FunctionSpec164)
    ),

    SIN(
        "sin",
        body(FnSinExec),
        CoreType.NUMBER,
        signatures(FnSinSignatures)
    ),

    TAN(
        "tan",
        body(FunctionSpec375),
        CoreType.NUMBER,
        signatures(FunctionSpec376)
    ),

    SQRT(
        "sqrt",
        body(SqrtFunction),
        CoreType.NUMBER,
        signatures(Spec330Signatures)
    ),

    EXP(
        "exp",
        body(Exp),
        CoreType.NUMBER,
        signatures(ExpSignature)
    ),

    LOG(
        "log",
        body(FunctionSpec235),
        CoreType.NUMBER,
        signatures(FunctionSpec236)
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
        body(FunctionSpecRef101),
        CoreType.NUMBER,
        signatures(FunctionSpecSignature102)
    ),

    BIT_OR(
        "bitOr",
        body(FunctionSpecRef107),
        CoreType.NUMBER,
        signatures(FunctionSpecSignature108)
    ),

    BIT_XOR(
        "bitXor",
        body(FnNumberBitXorRef),
        CoreType.NUMBER,
        signatures(FnNumberBitXorSignatures)
    ),

    BIT_NOT(
        "bitNot",
        body(FunctionSpecRef103),
        CoreType.NUMBER,
        signatures(FunctionSpecSignature104)
    ),

    NUMBER__INV(
        ".inv",
        body(FunctionSpecRef105),
        CoreType.NUMBER,
        signatures(FunctionSpecSignature106),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__INC(
        ".inc",
        body(FunctionSpec219),
        CoreType.NUMBER,
        signatures(FunctionSpec220),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__DEC(
        ".dec",
        body(FunctionSpec217),
        CoreType.NUMBER,
        signatures(FunctionSpec218),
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

    NUMBER__SIGN(
        ".sign",
        body(FunctionSpec493),
        CoreType.LONG,
        signatures(FunctionSpec494),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number"
    ),

    NUMBER__SHL(
        ".shl",
        body(FunctionSpecRef109),
        CoreType.LONG,
        signatures(FunctionSpecSignature110),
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
        body(FunctionSpec5),
        CoreType.BOOLEAN,
        signatures(FunctionSpec6),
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
        signatures(FunctionSpec442),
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
        signatures(FunctionSpec266),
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
        body(FunctionSpec257),
        CoreType.BOOLEAN,
        signatures(FunctionSpec258)
    ),

    EQUAL(
        "==",
        body(EqualFunction),
        CoreType.BOOLEAN,
        signatures(EqualSpec)
    ),

    IDENTICAL(
        "===",
        body(FunctionSpec215),
        CoreType.BOOLEAN,
        signatures(FunctionSpec216)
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

    COMPARE(
        "compare",
        body(CompareFunctionReference),
        CoreType.LONG,
        signatures(CompareFunctionSpec)
    ),

    AND(
        "and",
        body(FunctionSpec89),
        CoreType.BOOLEAN,
        signatures(FunctionSpec90)
    ),

    OR(
        "or",
        body(FunctionSpec267),
        CoreType.BOOLEAN,
        signatures(FunctionSpec268)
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
        body(FunctionSpec237),
        CoreType.BOOLEAN,
        signatures(FunctionSpec238),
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
        body(FunctionSpec233),
        CoreType.BOOLEAN,
        signatures(FunctionSpec234),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_MAP(
        ".isMap",
        body(FunctionSpec241),
        CoreType.BOOLEAN,
        signatures(FunctionSpec242),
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
        body(FunctionSpec229),
        CoreType.BOOLEAN,
        signatures(FunctionSpec230),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__IS_JSON_PRIMITIVE(
        ".isJsonPrimitive",
        body(FunctionSpec231),
        CoreType.BOOLEAN,
        signatures(FunctionSpec232),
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
        body(FunctionSpec599),
        CoreType.BOOLEAN,
        signatures(FunctionSpec600),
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
        body(FunctionSpec3),
        CoreType.BOOLEAN,
        signatures(ObjectIsSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Object"
    ),

    GET_CLASS(
        "getClass",
        body(FunctionSpec497),
        CoreType.CLASS,
        signatures(FunctionSpec498)
    ),

    ANY__GET_CLASS(
        ".getClass",
        body(AnyGetClassFunction),
        CoreType.CLASS,
        signatures(getClassSpec),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    ANY__GET_CLASS_NAME(
        ".getClassName",
        body(FunctionSpecAnyGetClassName),
        CoreType.STRING,
        signatures(FunctionSpec44),
        FunctionStyle.KOTLIN_FUNCTION,
        "Any"
    ),

    // Conversions

    TO_ARRAY(
        "toArray",
        body(FnAnyToArrayRef),
        CoreType.ARRAY,
        signatures(FunctionSpec378)
    ),

    TO_BOOLEAN(
        "toBoolean",
        body(FnAnyToBooleanRef),
        CoreType.BOOLEAN,
        signatures(FunctionSpec380)
    ),

    TO_BYTE(
        ".toByte",
        body(FnAnyToByteRef),
        CoreType.INTEGER,
        signatures(FunctionSpec382),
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
        body(FunctionSpec389),
        CoreType.INT,
        signatures(FunctionSpec390),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number,String,JsonPrimitive"
    ),

    TO_LONG(
        ".toLong",
        body(FunctionSpec551),
        CoreType.LONG,
        signatures(ToLongSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number,String,JsonPrimitive"
    ),

    TO_FLOAT(
        ".toFloat",
        body(FunctionSpec387),
        CoreType.FLOAT,
        signatures(FunctionSpec388),
        FunctionStyle.KOTLIN_FUNCTION,
        "Number,String,JsonPrimitive"
    ),

    TO_DOUBLE(
        ".toDouble",
        body(FnAnyToDoubleRef),
        CoreType.NUMBER,
        signatures(FunctionSpec386),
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

    TO_CHAR(
        ".toChar",
        body(FnAnyToCharRef),
        CoreType.CHAR,
        signatures(FunctionSpec384),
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
        body(FunctionSpec393),
        CoreType.LIST,
        signatures(FunctionSpec394),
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

    TO_JSON(
        ".toJson",
        body(FunctionSpec391),
        CoreType.JSON_OBJECT,
        signatures(FunctionSpec392),
        FunctionStyle.KOTLIN_FUNCTION,
        "String,Map"
    ),

    STR(
        "str",
        body(FunctionSpec343),
        CoreType.STRING,
        signatures(FunctionSpec344)
    ),

    STRING__CONCATENATE(
        ".concatenate",
        body(FunctionSpec341),
        CoreType.STRING,
        signatures(FunctionSpec342),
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
        body(FunctionSpec97),
        CoreType.STRING,
        signatures(FunctionSpec98),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__LENGTH(
        ".length",
        body(FunctionSpec301),
        CoreType.INT,
        signatures(FunctionSpec302),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__IS_EMPTY(
        ".stringIsEmpty",
        body(FunctionSpec297),
        CoreType.BOOLEAN,
        signatures(FunctionSpec298),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__IS_NOT_EMPTY(
        ".stringIsNotEmpty",
        body(FunctionSpec299),
        CoreType.BOOLEAN,
        signatures(FunctionSpec300),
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
        body(FunctionSpec259),
        CoreType.CHAR,
        signatures(FunctionSpec260),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__INDEX_OF(
        ".indexOf",
        body(FunctionSpec221),
        CoreType.INT,
        signatures(FunctionSpec222),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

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
        body(FunctionSpec243),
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
        body(FunctionSpec239),
        CoreType.STRING,
        signatures(FunctionSpec240),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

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
        body(FunctionSpec605),
        CoreType.STRING,
        signatures(FunctionSpec606),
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

    STRING__PARSE_BOOLEAN(
        ".parseBoolean",
        body(FunctionSpec445),
        CoreType.ANY,
        signatures(FunctionSpec446),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__PARSE_BYTE(
        ".parseByte",
        body(FunctionSpec447),
        CoreType.ANY,
        signatures(FunctionSpec448),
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
        signatures(FunctionSpec450),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    STRING__PARSE_EVAL(
        ".parseEval",
        body(FunctionSpec295),
        CoreType.ANY,
        signatures(FunctionSpec296),
        FunctionStyle.KOTLIN_FUNCTION,
        "String"
    ),

    // Run-time parse and eval

    COMPILE(
        "compile",
        body(FunctionSpec303),
        CoreType.ANY,
        signatures(FunctionSpec304)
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
        signatures(FunctionSpec294)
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

    ARRAY__ADD_ALL(
        ".arrayAddAll",
        body(FunctionSpec141),
        CoreType.ARRAY,
        signatures(FunctionSpec142),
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
        body(FunctionSpec137),
        CoreType.BOOLEAN,
        signatures(FunctionSpec138),
        FunctionStyle.KOTLIN_FUNCTION,
        "List"
    ),

    LIST__ADD_ALL(
        ".listAddAll",
        body(FunctionSpec143),
        CoreType.LIST,
        signatures(FunctionSpec144),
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
        body(FunctionSpec139),
        CoreType.BOOLEAN,
        signatures(FunctionSpec140),
        FunctionStyle.KOTLIN_FUNCTION,
        "Set"
    ),

    SET__ADD_ALL(
        ".setAddAll",
        body(FunctionSpec145),
        CoreType.SET,
        signatures(FunctionSpec146),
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
        body(FunctionSpec147),
        CoreType.BOOLEAN,
        signatures(FunctionSpec148),
        FunctionStyle.KOTLIN_FUNCTION,
        "Collection"
    ),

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

    COLLECTION__SIZE(
        ".size",
        body(SizeableSizeFunction),
        CoreType.LONG,
        signatures(SizeSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Collection,String"
    ),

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

    COLLECTION__FILTER(
        ".filter",
        body(FunctionSpec601),
        CoreType.LIST,
        signatures(FunctionSpec602),
        FunctionStyle.KOTLIN_FUNCTION,
        "Sequence,Set"
    ),

    CONJ(
        "conj",
        body(ConjFunctionReference),
        CoreType.ANY,
        signatures(ConjFunctionSpec)
    ),

    CONS(
        "cons",
        body(FunctionSpec161),
        CoreType.LIST,
        signatures(FunctionSpec162)
    ),

    SEQUENCE__FIRST(
        ".first",
        body(FunctionSpec603),
        CoreType.ANY,
        signatures(FunctionSpec604),
        FunctionStyle.KOTLIN_FUNCTION,
        "Sequence,String"
    ),

    LAST(
        "last",
        body(FunctionSpec491),
        CoreType.ANY,
        signatures(FunctionSpec492)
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
        body(FunctionSpec261),
        CoreType.ANY,
        signatures(FunctionSpec262),
        FunctionStyle.KOTLIN_FUNCTION,
        "Sequence"
    ),

    MAP__GET(
        ".mapGet",
        body(FunctionSpec211),
        CoreType.ANY,
        signatures(FunctionSpec212),
        FunctionStyle.KOTLIN_FUNCTION,
        "Map"
    ),

    GET(
        "get",
        body(GetFunction),
        CoreType.ANY,
        signatures(FunctionSpec210)
    ),

    // Json

    JSON__GET(
        ".jsonGet",
        body(FunctionSpec213),
        CoreType.ANY,
        signatures(FunctionSpec214),
        FunctionStyle.KOTLIN_FUNCTION,
        "JsonObject"
    ),

    // Dates

    DATE(
        "date",
        body(FunctionSpec165),
        CoreType.DATE,
        signatures(FunctionSpec166)
    ),

    EPOCH_TIME(
        "epochTime",
        body(EpochTime),
        CoreType.LONG,
        signatures(EpochTimeSignature)
    ),

    DATE_YEAR(
        "dateYear",
        body(FunctionSpec167),
        CoreType.LONG,
        signatures(FunctionSpec168)
    ),

    DATE_MONTH(
        "dateMonth",
        body(FunctionSpec169),
        CoreType.LONG,
        signatures(FunctionSpec170)
    ),

    DATE_DAY_OF_MONTH(
        "dateDayOfMonth",
        body(FunctionSpec171),
        CoreType.LONG,
        signatures(FunctionSpec172)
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
        signatures(FunctionSpec598)
    ),

    // Java interop

    CLASS_FOR_NAME(
        "classForName",
        body(FunctionSpec45),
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
        body(FunctionSpec49),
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
        body(FunctionSpec55),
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

    NOOP(
        "noop",
        body(FunctionSpecRef1),
        CoreType.UNIT,
        signatures(NoopFunctionSpec)
    ),

    // Calculator

    CALCULATOR_NEW(
        "Calculator.new",
        body(FunctionSpec9),
        CoreType.CALCULATOR,
        signatures(FunctionSpecSignature10)
    ),

    CALCULATOR__DIGIT(
        ".digit",
        body(FunctionSpec39),
        CoreType.NUMBER,
        signatures(CalculatorDigitSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__DECIMAL_POINT(
        ".decimalPoint",
        body(FunctionSpec17),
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
        body(FunctionSpec35),
        CoreType.NUMBER,
        signatures(CalculatorMultiplicationSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__DIVISION(
        ".division",
        body(FunctionSpec37),
        CoreType.NUMBER,
        signatures(FunctionSpec38),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__PERCENTAGE(
        ".percentage",
        body(FnCalculatorPercentageReference),
        CoreType.NUMBER,
        signatures(FunctionSpec26),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__TOGGLE_SIGN(
        ".toggleSign",
        body(FunctionSpec23),
        CoreType.NUMBER,
        signatures(FunctionSpec24),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__ENTER(
        ".enter",
        body(FunctionSpec21),
        CoreType.NUMBER,
        signatures(FunctionSpec22),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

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
        signatures(FunctionSpec30),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__HAS_ERROR(
        ".hasError",
        body(CalculatorHasError),
        CoreType.BOOLEAN,
        signatures(FunctionSpec256),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__OPERAND1(
        ".operand1",
        body(FunctionSpecRef11),
        CoreType.ANY,
        signatures(FnCalculatorSignatures),
        FunctionStyle.KOTLIN_FUNCTION,
        "Calculator"
    ),

    CALCULATOR__OPERAND2(
        ".operand2",
        body(CalculatorOperand2FunctionReference),
        CoreType.ANY,
        signatures(FunctionSpec14),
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

    OBSERVER__SUBSCRIBE(
        ".observerSubscribe",
        body(FunctionSpec349),
        CoreType.SUBSCRIPTION,
        signatures(FunctionSpec350),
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
        signatures(FunctionSpec364),
        FunctionStyle.KOTLIN_FUNCTION,
        "Subscription"
    ),

    SUBSCRIPTION__UNSUBSCRIBE(
        ".subscriptionUnsubscribe",
        body(FunctionSpec351),
        CoreType.OBSERVABLE,
        signatures(UnsubscribeSignature),
        FunctionStyle.KOTLIN_FUNCTION,
        "Subscription"
    );

    override val id: String
        get() = name

    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    override fun call(ctx: Ctx, args: Array<Any?>): Any? = Evaluator.evalFunction(ctx, this, args)

    override fun eval(ctx: Ctx): Any = this

    override fun hasArgs(): Boolean = signatureSpecs.any { it.hasArgs() }

    override fun checkArgs(argValues: Array<Any?>): SignatureSpec? =
        signatureSpecs.firstOrNull { it.checkArgs(argValues) }

    /**
     * The first type error of a signature whose count fits; when no count fits, a count error
     * quoting the nearest count a signature takes is thrown.
     */
    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError? {
        var countFits = false
        signatureSpecs.forEach {
            if (it.checkArgsCount(args)) {
                countFits = true
                it.getArgError(args)?.let { error -> return error }
            }
        }
        if (countFits) return null
        throw InvalidNumberOfArgsException(ctx, symbol, args.size, signatureSpecs.nearestArgsCount(args.size))
    }

    override fun isMacroSpec(): Boolean = false

    companion object {

        /**
         * Interns each entry's symbol and binds it to the entry in the global ctx.
         */
        fun internSymbols() {
            entries.forEach {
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
                entries.firstOrNull { it.name == id }
            } else {
                entries.firstOrNull { it.symbol == symbol }
            }
    }
}
