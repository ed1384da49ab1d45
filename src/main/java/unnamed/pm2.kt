package unnamed

/** Lazy holder: the factory runs once, on the first getValue. */
class pm2(initializer: () -> Any?) {
    private val lazyValue by lazy(initializer)

    fun getValue(): Any? = lazyValue
}
