package unnamed;

/** Field types of a map entry, with the wire type each is written with. */
public enum FieldType {
    STRING(2),
    MESSAGE(2);

    public final int wireType;

    FieldType(int wireType) {
        this.wireType = wireType;
    }
}
