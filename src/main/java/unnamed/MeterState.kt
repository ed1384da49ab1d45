package unnamed

/** What the meter shows: the reading and the part of the meter it fills (0..1). */
class MeterState {
    var value = 0f
    var fraction = 0f
}
