package unnamed

/** Class names for labels: a(cls).c() is the qualified Kotlin name of cls. */
class ClassReference private constructor(private val cls: Class<*>) {
    fun c(): String? = cls.kotlin.qualifiedName

    companion object {
        @JvmStatic
        fun a(cls: Class<*>): ClassReference = ClassReference(cls)
    }
}
