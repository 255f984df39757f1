@file:JvmName("a_2")

package b.c

/**
 * Returns the Java class of this Kotlin class, using the wrapper class for primitive types.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> kotlin.reflect.KClass<T>.a(): Class<T> {
    val thisJClass = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
    // Non-primitive classes are returned unchanged. Primitives map by name to their boxed wrapper,
    // and any other primitive name falls back to the class itself.
    if (!thisJClass.isPrimitive) return thisJClass as Class<T>
    return when (thisJClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> thisJClass
    } as Class<T>
}
