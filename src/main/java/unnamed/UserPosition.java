/*
 * Holds a latitude and longitude as immutable doubles, with no range checks.
 */
package unnamed;

/** The user's location. */
public final class UserPosition {
    public final double latitude;
    public final double longitude;

    public UserPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
