package unnamed

/** A text shown to the user; the same value as TextMessage. */
typealias UiMessage = TextMessage
