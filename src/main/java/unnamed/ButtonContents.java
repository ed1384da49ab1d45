/* Labels of the parked-car card's buttons: select shows the car, confirm says the user is leaving. */
package unnamed;

public final class ButtonContents {
    public static final ComposableContent selectContent = new ContentLambda("Ver en el mapa", (byte) 0);
    public static final ComposableContent confirmContent = new ContentLambda("Me voy", (byte) 0);
}
