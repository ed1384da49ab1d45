package unnamed

/** The identity hash of value in hex, as debug strings show objects. */
fun hexIdentity(value: Any?): String = Integer.toHexString(System.identityHashCode(value))
