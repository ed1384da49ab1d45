/*
 * Immutable camera-move message with a latitude and longitude and a fixed zoom of 17. equals uses
 * Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. The constant zoom term always
 * matches, and hashCode mixes in the same constant.
 */
package unnamed;

public final class MoveCameraAction implements Message {
    public final double lat;
    public final double lng;

    public MoveCameraAction(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveCameraAction)) {
            return false;
        }
        MoveCameraAction moveCameraAction = (MoveCameraAction) other;
        if (Double.compare(this.lat, moveCameraAction.lat) == 0 && Double.compare(this.lng, moveCameraAction.lng) == 0 && Double.compare(17.0d, 17.0d) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(17.0d) + Hashing.combine(this.lng, Double.hashCode(this.lat) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MoveCamera(lat=" + this.lat + ", lng=" + this.lng + ", zoom=17.0)";
    }
}
