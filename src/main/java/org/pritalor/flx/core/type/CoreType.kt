/*
 * Pairs each type a signature can name with a Kotlin class and a membership test;
 * SignatureSpec.getArgError tests each value with isInstance, a null already turned into Null.
 * Entries that share a class share a typeName: LONG and INTEGER both give kotlin.Long.
 */
package org.pritalor.flx.core.type

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.util.Date

import kotlin.reflect.KClass

import org.pritalor.flx.core.Callback
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.Object
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.component.Calculator
import org.pritalor.flx.core.function.FunctionFormSymbol
import org.pritalor.flx.core.function.FunctionObject
import org.pritalor.flx.core.rx.Observable
import org.pritalor.flx.core.rx.Subscription

/**
 * The language's own types. A value matches its type's class, subclasses included; ANY matches
 * every value, INTEGER every whole number kind, SIZEABLE and INDEXABLE the values that say so.
 */
enum class CoreType(override val typeClass: KClass<*>) : FlxType {
    /**
     * Matches every value, Null included, since getArgError never passes a raw null.
     */
    ANY(Any::class) {
        override fun isInstance(any: Any): Boolean = true
    },
    ARRAY(Array::class),
    BOOLEAN(Boolean::class),
    CALCULATOR(Calculator::class),
    CALLBACK(Callback::class),
    CHAR(Char::class),
    CLASS(Class::class),
    CODE(Code::class),
    COLLECTION(Collection::class),
    COLOR(Color::class),
    DATE(Date::class),
    FLOAT(Float::class),
    FUNCTION(FunctionObject::class),
    FUNCTION_FORM_SYMBOL(FunctionFormSymbol::class),
    /**
     * Asks the value, not its class: any Object whose isIndexable is true matches, Sequence or
     * not.
     */
    INDEXABLE(Sequence::class) {
        override fun isInstance(any: Any): Boolean = any is Object && any.isIndexable()
    },
    INT(Int::class),
    /**
     * Its class is Long, yet an Int 3 matches here while LONG rejects it.
     */
    INTEGER(Long::class) {
        override fun isInstance(any: Any): Boolean =
            any is Byte || any is Short || any is Int || any is Long
    },
    JSON_OBJECT(JsonObject::class),
    JSON_PRIMITIVE(JsonPrimitive::class),
    LIST(List::class),
    LONG(Long::class),
    MAP(Map::class),
    SET(Set::class),
    NULL(Null::class),
    NUMBER(Number::class),
    OBSERVABLE(Observable::class),
    REGEX(Regex::class),
    SEQUENCE(Sequence::class),
    SIZEABLE(Collection::class) {
        override fun isInstance(any: Any): Boolean = any is Object && any.isSizable()
    },
    STRING(String::class),
    SUBSCRIPTION(Subscription::class),
    SYMBOL(Symbol::class),
    UNIT(Unit::class),
    /**
     * A plain String also passes, with no check that it parses as a URL.
     */
    URL(java.net.URL::class) {
        override fun isInstance(any: Any): Boolean = any is String || any is java.net.URL
    };

    /**
     * E.g. STRING gives kotlin.String.
     */
    override val typeName: String
        get() = typeClass.qualifiedName!!

    /**
     * E.g. an Int 3 passes INT and NUMBER but not LONG or FLOAT.
     */
    override fun isInstance(any: Any): Boolean = typeClass.isInstance(any)
}
