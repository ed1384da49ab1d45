package unnamed

/** Posts and cancels notifications by id: the same as NotificationHelper. */
typealias NotificationTray = NotificationHelper
