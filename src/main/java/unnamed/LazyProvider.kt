package unnamed

/** Lazy holder: the factory runs once, on the first getValue. */
class LazyProvider(initializer: () -> Any?) {
    private val lazyValue by lazy(initializer)

    fun getValue(): Any? = lazyValue
}
