package unnamed

import kotlinx.coroutines.channels.Channel

/** Unbounded queue of messages for the screen to show, in the order they were sent. */
class MessageChannel {
    @JvmField
    val channel = Channel<Message>(Channel.UNLIMITED)

    suspend fun send(message: Message) = channel.send(message)

    suspend fun emit(message: Message) = channel.send(message)

    /** Queues without suspending; false when the channel is closed. */
    fun trySend(message: Message): Boolean = channel.trySend(message).isSuccess
}
