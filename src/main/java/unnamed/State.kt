package unnamed

/** The state of a stored value: its data, or the error that reading it raised. */
sealed class State<T>

class Data<T>(val value: T) : State<T>()

class ReadException<T>(val readException: Throwable) : State<T>()
