/*
 * Holds one shared MapDescriptor, built from STRING and MESSAGE field types and an empty
 * PreferenceValue.
 */
package unnamed;

public abstract class ProtoDescriptors {
    public static final MapDescriptor DESCRIPTOR = new MapDescriptor(FieldType.STRING, FieldType.MESSAGE, PreferenceValue.empty());
}
