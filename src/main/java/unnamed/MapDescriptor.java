/*
 * Describes the entries of a map field: the key and value types and the value an entry gets when
 * its value field is missing. Each entry is written as a nested message with the key as field 1
 * and the value as field 2.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapDescriptor {
    public final FieldType keyType;
    public final FieldType valueType;
    public final Delegate defaultValue;

    public MapDescriptor(FieldType keyType, FieldType valueType, Delegate defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    private static int payloadSize(FieldType type, Object value) {
        return type == FieldType.STRING ? CodedOutputStream.utf8Length((String) value) : ((Delegate) value).getSerializedSize(null);
    }

    private static int fieldSize(int field, FieldType type, Object value) {
        int length = payloadSize(type, value);
        return CodedOutputStream.varintSize((field << 3) | type.wireType) + CodedOutputStream.varintSize(length) + length;
    }

    private static void writeField(CodedOutputStream output, int field, FieldType type, Object value) throws IOException {
        output.writeTag(field, type.wireType);
        if (type == FieldType.STRING) {
            output.writeString((String) value);
        } else {
            output.writeVarint(((Delegate) value).getSerializedSize(null));
            ((Delegate) value).writeTo(output);
        }
    }

    /** The bytes one entry takes under the given field number, tag and length included. */
    public int entrySize(int field, Object key, Object value) {
        int length = fieldSize(1, keyType, key) + fieldSize(2, valueType, value);
        return CodedOutputStream.varintSize(field << 3) + CodedOutputStream.varintSize(length) + length;
    }

    public void writeEntry(CodedOutputStream output, int field, Object key, Object value) throws IOException {
        output.writeTag(field, 2);
        output.writeVarint(fieldSize(1, keyType, key) + fieldSize(2, valueType, value));
        writeField(output, 1, keyType, key);
        writeField(output, 2, valueType, value);
    }

    /** Reads one length-delimited entry and puts it into map. */
    @SuppressWarnings("unchecked")
    public void readEntry(ProtoReader reader, Map map) throws IOException {
        ProtoReader entry = reader.readMessage();
        Object key = keyType == FieldType.STRING ? "" : null;
        Object value = defaultValue;
        for (int tag = entry.readTag(); tag != 0; tag = entry.readTag()) {
            int field = tag >>> 3;
            FieldType type = field == 1 ? keyType : field == 2 ? valueType : null;
            if (type == null || (tag & 7) != type.wireType) {
                entry.skip(tag);
            } else if (type == FieldType.STRING) {
                String text = entry.readString();
                if (field == 1) key = text; else value = text;
            } else {
                Delegate message = defaultValue.newMutableInstance();
                message.mergeFrom(entry.readMessage());
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
                if (field == 1) key = message; else value = message;
            }
        }
        map.put(key, value);
    }
}
