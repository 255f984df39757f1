@file:JvmName("a_2")

package b.c

/**
 * Returns the Java class of this Kotlin class, using the wrapper class for primitive types.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> b.f.b_2<T>.a(): Class<T> {
    val thisJClass = (this as b.c.b.b_2).a()
    // Non-primitive classes are returned unchanged. Primitives map by name to their boxed wrapper,
    // and any other primitive name falls back to the class itself.
    if (!thisJClass.isPrimitive) return thisJClass as Class<T>
    return when (thisJClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> thisJClass
    } as Class<T>
}
