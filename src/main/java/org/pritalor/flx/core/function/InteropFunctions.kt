package org.pritalor.flx.core.function

import java.lang.reflect.Executable
import java.lang.reflect.Modifier
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.error.MethodNotFoundException
import org.pritalor.flx.core.`object`.ObjectInstance
import org.pritalor.flx.core.vm.Ctx

/**
 * A value fits a parameter when it is an instance of its class; for a primitive parameter a value
 * of the boxed kind fits, and any Number fits a numeric one. Null fits any object parameter.
 */
private fun Class<*>.fits(value: Any?): Boolean = when {
    value == null || value === Null -> !isPrimitive
    this == java.lang.Boolean.TYPE -> value is Boolean
    this == java.lang.Character.TYPE -> value is Char
    isPrimitive -> value is Number
    else -> isInstance(value)
}

/**
 * Converts a Number to the kind a primitive parameter takes; Null becomes null.
 */
private fun Class<*>.convert(value: Any?): Any? = when {
    value === Null -> null
    value !is Number -> value
    this == Integer.TYPE -> value.toInt()
    this == java.lang.Long.TYPE -> value.toLong()
    this == java.lang.Double.TYPE -> value.toDouble()
    this == java.lang.Float.TYPE -> value.toFloat()
    this == java.lang.Short.TYPE -> value.toShort()
    this == java.lang.Byte.TYPE -> value.toByte()
    else -> value
}

private fun <T : Executable> Array<T>.find(params: List<Any?>): T? = firstOrNull { executable ->
    executable.parameterCount == params.size &&
        executable.parameterTypes.withIndex().all { (index, type) -> type.fits(params[index]) }
}

private fun Executable.convert(params: List<Any?>): Array<Any?> =
    Array(params.size) { index -> parameterTypes[index].convert(params[index]) }

/**
 * The class with that name, or Null when there is none.
 */
fun fnClassForName(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Class<*>? = try {
    Class.forName(args[0].toString())
} catch (e: ClassNotFoundException) {
    null
}

/**
 * A new instance from the public constructor whose parameters fit params.
 */
fun fnClassNew(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val type = args[0] as Class<*>
    val params = args.drop(1)
    val constructor = type.constructors.find(params) ?: throw MethodNotFoundException(ctx, type, "<init>")
    return constructor.newInstance(*constructor.convert(params))
}

/**
 * Calls the public method with that name whose parameters fit params; a Unit or void result gives
 * Null.
 */
fun fnInvoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val target = args[0]!!
    val name = args[1].toString()
    val params = args.drop(2)
    val method = target.javaClass.methods.filter { it.name == name }.toTypedArray().find(params)
        ?: throw MethodNotFoundException(ctx, target.javaClass, name)
    val receiver = if (Modifier.isStatic(method.modifiers)) null else target
    return method.invoke(receiver, *method.convert(params)) ?: Null
}

private fun String.capitalized() = replaceFirstChar { it.uppercaseChar() }

/**
 * A property of a user object, or else the value of the getter (getX or isX) or public field named
 * property.
 */
fun fnGetProperty(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val target = args[0]!!
    val name = args[1].toString()
    if (target is ObjectInstance) {
        return target.getImmutableProperty(ctx, name).get()
    }
    val getter = target.javaClass.methods.firstOrNull {
        it.parameterCount == 0 && (it.name == "get${name.capitalized()}" || it.name == "is${name.capitalized()}")
    }
    return when {
        getter != null -> getter.invoke(target)
        else -> try {
            target.javaClass.getField(name).get(target)
        } catch (e: NoSuchFieldException) {
            throw MethodNotFoundException(ctx, target.javaClass, "get${name.capitalized()}")
        }
    } ?: Null
}

/**
 * Sets a var property of a user object, or else calls the setter (setX) or sets the public field
 * named property.
 */
fun fnSetProperty(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {
    val target = args[0]!!
    val name = args[1].toString()
    val value = args[2]
    if (target is ObjectInstance) {
        target.getMutableProperty(ctx, name).set(value)
        return Null
    }
    val setter = target.javaClass.methods.filter { it.name == "set${name.capitalized()}" }.toTypedArray().find(listOf(value))
    if (setter != null) {
        setter.invoke(target, *setter.convert(listOf(value)))
    } else {
        try {
            val field = target.javaClass.getField(name)
            field.set(target, field.type.convert(value))
        } catch (e: NoSuchFieldException) {
            throw MethodNotFoundException(ctx, target.javaClass, "set${name.capitalized()}")
        }
    }
    return Null
}
