package unnamed;

/** LocalsMap under the name ParkingScreens uses; every map the composer makes is one. */
public class PersistentCompositionLocalMap extends LocalsMap {
}
