package unnamed;

/** Something that holds an int value set from outside. */
public class PropertyReceiver {
    public int value;
}
