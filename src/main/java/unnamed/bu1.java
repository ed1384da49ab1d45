package unnamed;

/** LocalsMap under the name ParkingScreens uses; every map the composer makes is one. */
public class bu1 extends LocalsMap {
}
