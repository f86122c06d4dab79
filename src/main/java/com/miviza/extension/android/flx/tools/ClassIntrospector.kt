/*
 * Loads classes by name through Java and Kotlin reflection, collects descriptors of their
 * constructors, member and extension functions, properties and companion-object functions, and
 * serializes the result with Gson as one JSON object. examineTypes is the entry point: it examines
 * each new name once, and the examine step files descriptors into four maps keyed by type name. It
 * then builds one interface or class descriptor per examined name. Names ending in "Kt" take a
 * separate path that reads public static methods from the Java class. All maps live in this
 * singleton and are never cleared, so each call's result also covers every type examined in
 * earlier calls.
 */
package com.miviza.extension.android.flx.tools

import com.seldelor.toolkit.model.descriptor.ClassDescriptor
import com.seldelor.toolkit.model.descriptor.ConstructorDescriptor
import com.seldelor.toolkit.model.descriptor.FunctionDescriptor
import com.seldelor.toolkit.model.descriptor.InterfaceDescriptor
import com.seldelor.toolkit.model.descriptor.ParameterDescriptor
import com.seldelor.toolkit.model.descriptor.PropertyDescriptor
import com.seldelor.toolkit.model.descriptor.TypeDescriptor
import com.seldelor.toolkit.model.descriptor.TypeDescriptors
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.memberExtensionFunctions
import kotlin.reflect.full.memberExtensionProperties
import kotlin.reflect.full.memberFunctions
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.superclasses

object ClassIntrospector {

    /**
     * Only the keys matter, since every value is true; they record every name ever requested,
     * including names that failed to load. mutableMapOf keeps insertion order, which becomes the
     * order of the output descriptors.
     */
    private val examinedTypes = mutableMapOf<String, Boolean>()

    /**
     * These maps only grow. Because examineTypes examines a name once, repeated calls do not
     * duplicate entries in their lists.
     */
    private val companionObjectFunctions = mutableMapOf<String, MutableList<FunctionDescriptor>>()
    private val constructors = mutableMapOf<String, MutableList<ConstructorDescriptor>>()
    private val functions = mutableMapOf<String, MutableList<FunctionDescriptor>>()
    private val properties = mutableMapOf<String, MutableList<PropertyDescriptor>>()

    /**
     * Lets Kotlin names be loaded through their Java classes, e.g. "kotlin.Int" becomes
     * Class.forName("java.lang.Integer"). Kotlin names not listed here go to Class.forName
     * unchanged.
     */
    private val kotlinToJavaTypes: Map<String, String> = mutableMapOf(
        "kotlin.Any" to "java.lang.Object",
        "kotlin.Boolean" to "java.lang.Boolean",
        "kotlin.Byte" to "java.lang.Byte",
        "kotlin.Char" to "java.lang.Character",
        "kotlin.CharSequence" to "java.lang.CharSequence",
        "kotlin.Double" to "java.lang.Double",
        "kotlin.Float" to "java.lang.Float",
        "kotlin.Int" to "java.lang.Integer",
        "kotlin.Long" to "java.lang.Long",
        "kotlin.Short" to "java.lang.Short",
        "kotlin.String" to "java.lang.String"
    )

    /**
     * Must stay declared after kotlinToJavaTypes, because object properties initialize in order
     * and reverseMap would otherwise read an uninitialized map.
     */
    private val javaToKotlinTypes: Map<String, String> = reverseMap(kotlinToJavaTypes)

    /**
     * Returns descriptors for every name examined so far, not only those in typesList, so a second
     * call with ["b"] after ["a"] reports both.
     */
    fun examineTypes(typesList: List<String>): JsonObject? {
        for (type in typesList) {
            if (!examinedTypes.containsKey(type)) {
                // Marking before examining means a name repeated in typesList, or one that cannot
                // be loaded, is processed only once.
                examinedTypes.put(type, true)
                examine(type)
            }
        }
        "".any()
        val descriptors = mutableListOf<TypeDescriptor>()
        for (entry in examinedTypes.entries) {
            val typeName = entry.key
            // Facade names feed their static methods into the functions map during examine but get
            // no descriptor of their own here.
            if (!typeName.endsWith("Kt")) {
                // Names that fail to load were still recorded and are silently skipped here.
                val kotlinClass = getKotlinClass(typeName) ?: continue
                // The create functions key their entries by qualifiedName, so the lookup uses it
                // too, falling back to the requested name when it is null.
                val memberKey = kotlinClass.qualifiedName ?: typeName
                val companionObjectFunctionList = companionObjectFunctions.get(memberKey) ?: listOf()
                val constructorList = constructors.get(memberKey) ?: listOf()
                val functionList = functions.get(memberKey) ?: listOf()
                val propertyList = properties.get(memberKey) ?: listOf()
                val kotlinClassName = kotlinClass.simpleName!!
                val superclasses = getSuperclasses(kotlinClass)
                // Taken from the requested name, e.g. "com.a.Foo" gives "com.a".
                val packageName = getPackageName(typeName)
                // Interfaces get no constructor list. Classes get one, which is empty when no
                // constructors were recorded.
                if (kotlinClass.java.isInterface) {
                    descriptors.add(
                        InterfaceDescriptor(
                            kotlinClassName,
                            packageName,
                            superclasses,
                            propertyList,
                            functionList,
                            companionObjectFunctionList
                        )
                    )
                } else {
                    descriptors.add(
                        ClassDescriptor(
                            kotlinClassName,
                            packageName,
                            superclasses,
                            constructorList,
                            propertyList,
                            functionList,
                            companionObjectFunctionList
                        )
                    )
                }
            }
        }
        // as? yields null instead of throwing if the tree is not a JSON object.
        return Gson().toJsonTree(TypeDescriptors(descriptors)) as? JsonObject
    }

    private fun examine(kotlinClassName: String) {
        // names ending in "Kt" are treated as file facade classes
        if (kotlinClassName.endsWith("Kt")) {
            examineFileFacadeClass(kotlinClassName)
        } else {
            // An unloadable name leaves all maps untouched.
            getKotlinClass(kotlinClassName)?.let { kotlinClass ->
                if (isClassType(kotlinClass)) {
                    createConstructorDescriptors(kotlinClass)
                }
                createFunctionDescriptors(kotlinClass)
                createExtensionFunctionDescriptors(kotlinClass)
                createPropertyDescriptors(kotlinClass)
                createExtensionPropertyDescriptors(kotlinClass)
                createCompanionObjectFunctionDescriptors(kotlinClass)
                createCompanionObjectExtensionFunctionDescriptors(kotlinClass)
            }
        }
    }

    private fun isClassType(kotlinClass: KClass<*>) =
        !kotlinClass.java.isInterface && !kotlinClass.qualifiedName!!.endsWith("Kt")

    /**
     * A facade name that cannot be loaded is ignored.
     */
    private fun examineFileFacadeClass(facadeClassName: String) {
        getJavaClass(facadeClassName)?.let { javaClass ->
            createExtensionFunctionDescriptors(javaClass)
        }
    }

    /**
     * Groups descriptors by their receiverType, creating the list on first use. The three add
     * functions below follow the same pattern for their own maps.
     */
    private fun addFunction(function: FunctionDescriptor) {
        val receiverType = function.receiverType
        if (!functions.containsKey(receiverType)) {
            functions.put(receiverType, mutableListOf())
        }
        functions.get(receiverType)!!.add(function)
    }

    private fun addConstructor(receiverType: String, constructor: ConstructorDescriptor) {
        if (!constructors.containsKey(receiverType)) {
            constructors.put(receiverType, mutableListOf())
        }
        constructors.get(receiverType)!!.add(constructor)
    }

    private fun addCompanionObjectFunction(function: FunctionDescriptor) {
        val receiverType = function.receiverType
        if (!companionObjectFunctions.containsKey(receiverType)) {
            companionObjectFunctions.put(receiverType, mutableListOf())
        }
        companionObjectFunctions.get(receiverType)!!.add(function)
    }

    private fun addProperty(property: PropertyDescriptor) {
        val receiverType = property.receiverType
        if (!properties.containsKey(receiverType)) {
            properties.put(receiverType, mutableListOf())
        }
        properties.get(receiverType)!!.add(property)
    }

    /**
     * Joins the qualified names of the direct supertypes with commas and no spaces, e.g.
     * "kotlin.Any" or "a.Base,a.Iface".
     */
    private fun getSuperclasses(kotlinClass: KClass<*>): String {
        val builder = StringBuilder()
        kotlinClass.superclasses.forEach { superClass ->
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(superClass.qualifiedName)
        }
        return builder.toString()
    }

    /**
     * Each constructor becomes its own descriptor, filed under the class's qualified name.
     */
    private fun createConstructorDescriptors(kotlinClass: KClass<*>) {
        kotlinClass.constructors.forEach { constructor ->
            val parameters = createParameterDescriptors(constructor)
            addConstructor(kotlinClass.qualifiedName!!, ConstructorDescriptor(parameters))
        }
    }

    /**
     * Filed under the outer class's name rather than the companion's, so examineTypes finds them
     * under the same key as the class.
     */
    private fun createCompanionObjectFunctionDescriptors(kotlinClass: KClass<*>) {
        val companionObject = kotlinClass.companionObject
        companionObject?.let {
            it.memberFunctions.forEach { function ->
                val parameters = createParameterDescriptors(function)
                addCompanionObjectFunction(
                    FunctionDescriptor(
                        kotlinClass.qualifiedName!!,
                        function.name,
                        function.returnType.toString(),
                        parameters
                    )
                )
            }
        }
    }

    /**
     * Shares the companion map with plain companion functions, so both kinds appear in one list.
     */
    private fun createCompanionObjectExtensionFunctionDescriptors(kotlinClass: KClass<*>) {
        val companionObject = kotlinClass.companionObject
        companionObject?.let {
            it.memberExtensionFunctions.forEach { function ->
                val parameters = createParameterDescriptors(function)
                addCompanionObjectFunction(
                    FunctionDescriptor(
                        kotlinClass.qualifiedName!!,
                        function.name,
                        function.returnType.toString(),
                        parameters
                    )
                )
            }
        }
    }

    /**
     * memberFunctions also includes inherited functions such as toString and equals, so these
     * appear for every class.
     */
    private fun createFunctionDescriptors(kotlinClass: KClass<*>) {
        kotlinClass.memberFunctions.forEach { function ->
            val parameters = createParameterDescriptors(function)
            addFunction(
                FunctionDescriptor(
                    kotlinClass.qualifiedName!!,
                    function.name,
                    function.returnType.toString(),
                    parameters
                )
            )
        }
    }

    /**
     * Only static methods are kept, which removes instance methods inherited from Object. The
     * class name and return type go through toKotlinType, so "java.lang.String" becomes
     * "kotlin.String", while primitives such as "int" or "void" stay unchanged.
     */
    private fun createExtensionFunctionDescriptors(javaClass: Class<*>) {
        javaClass.methods.forEach { method ->
            if (isStatic(method)) {
                val parameters = createParameterDescriptors(method)
                addFunction(
                    FunctionDescriptor(
                        toKotlinType(javaClass.name),
                        method.name,
                        toKotlinType(method.returnType.name),
                        parameters
                    ).toExtensionFunction()
                )
            }
        }
    }

    /**
     * These descriptors are filed in the same functions map as ordinary member functions.
     */
    private fun createExtensionFunctionDescriptors(kotlinClass: KClass<*>) {
        kotlinClass.memberExtensionFunctions.forEach { function ->
            val parameters = createParameterDescriptors(function)
            addFunction(
                FunctionDescriptor(
                    kotlinClass.qualifiedName!!,
                    function.name,
                    function.returnType.toString(),
                    parameters
                )
            )
        }
    }

    /**
     * A property counts as mutable when reflection exposes it as KMutableProperty, i.e. declared
     * var.
     */
    private fun createPropertyDescriptors(kotlinClass: KClass<*>) {
        kotlinClass.memberProperties.forEach { property ->
            addProperty(
                PropertyDescriptor(
                    kotlinClass.qualifiedName!!,
                    property.name,
                    property.returnType.toString(),
                    property is KMutableProperty<*>
                )
            )
        }
    }

    private fun createExtensionPropertyDescriptors(kotlinClass: KClass<*>) {
        kotlinClass.memberExtensionProperties.forEach { property ->
            addProperty(
                PropertyDescriptor(
                    kotlinClass.qualifiedName!!,
                    property.name,
                    property.returnType.toString(),
                    property is KMutableProperty<*>
                )
            )
        }
    }

    /**
     * For member functions, reflection lists the instance receiver first with a null name. For
     * example, member fun f(x: Int) gives ["arg0", "x"], and a member extension function gets
     * "arg0" and "arg1" before its named parameters.
     */
    private fun createParameterDescriptors(function: KFunction<*>): MutableList<ParameterDescriptor> {
        val parameters = mutableListOf<ParameterDescriptor>()
        function.parameters.forEachIndexed { index, parameter ->
            val name = parameter.name ?: "arg$index"
            parameters.add(
                ParameterDescriptor(
                    name,
                    parameter.type.toString(),
                    parameter.isOptional,
                    parameter.isVararg
                )
            )
        }
        return parameters
    }

    /**
     * Java reflection reports names such as "arg0" unless the class was compiled with parameter
     * names. isOptional is always false because Java parameters carry no default values.
     */
    private fun createParameterDescriptors(method: Method): MutableList<ParameterDescriptor> {
        val parameters = mutableListOf<ParameterDescriptor>()
        method.parameters.forEach { parameter ->
            parameters.add(
                ParameterDescriptor(
                    parameter.name,
                    parameter.type.name,
                    false,
                    parameter.isVarArgs
                )
            )
        }
        return parameters
    }

    /**
     * Catching Exception turns a missing class into null, while Errors such as
     * ExceptionInInitializerError still propagate.
     */
    private fun getKotlinClass(kotlinClassName: String): KClass<*>? {
        return try {
            Class.forName(kotlinToJavaTypes[kotlinClassName] ?: kotlinClassName).kotlin
        } catch (e: Exception) {
            null
        }
    }

    private fun getJavaClass(javaClassName: String): Class<out Any>? {
        return try {
            Class.forName(javaClassName)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * pos > 0 excludes both a name with no dot and a leading dot, so "Foo" and ".Foo" both give
     * "".
     */
    private fun getPackageName(fullyQualifiedName: String): String {
        val pos = fullyQualifiedName.lastIndexOf('.')
        return if (pos > 0) fullyQualifiedName.substring(0, pos) else ""
    }

    private fun isStatic(method: Method): Boolean {
        return Modifier.isStatic(method.modifiers)
    }

    /**
     * Names with no entry pass through unchanged, e.g. "java.lang.Integer" becomes "kotlin.Int"
     * but "int" stays "int".
     */
    internal fun toKotlinType(typeName: String): String {
        return javaToKotlinTypes[typeName] ?: typeName
    }

    /**
     * associateBy keeps the last key when values repeat, which cannot happen here because every
     * Java name in the table is distinct.
     */
    private fun reverseMap(kotlinToJavaTypes: Map<String, String>): Map<String, String> {
        return kotlinToJavaTypes.entries.associateBy({ it.value }) { it.key }
    }
}
