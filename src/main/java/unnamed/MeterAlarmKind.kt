package unnamed

/**
 * The alarms AlarmHelper schedules; EXPIRY is the demo's incoming leave-ask alarm, which ends with
 * the parking session.
 */
enum class MeterAlarmKind {
    EXPIRY,
}
