package unnamed

/** The meter alarms the app schedules; EXPIRY fires when the ticket runs out. */
enum class MeterAlarmKind {
    EXPIRY,
}
