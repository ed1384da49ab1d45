/*
 * The stored preferences message: a map from preference name to PreferenceValue, field 1, whose
 * entries are encoded as ProtoDescriptors.DESCRIPTOR describes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceMapProto extends Delegate {
    /**
     * A frozen empty message; newBuilder wraps it, so every builder starts with no entries.
     */
    private static final PreferenceMapProto DEFAULT = (PreferenceMapProto) new PreferenceMapProto().frozen();

    /**
     * A LinkedHashMap keeps insertion order, so getSerializedSize and writeTo visit entries in the
     * order they were read or put.
     */
    private Map<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static PreferenceMapProto parseFrom(InputStream input) throws IOException {
        PreferenceMapProto message = new PreferenceMapProto();
        message.mergeFrom(ProtoReader.of(input));
        // After this the map is an unmodifiable view, so a parsed message's
        // getMutablePreferencesMap also rejects changes.
        message.makeFieldsImmutable();
        message.markImmutable();
        return message;
    }

    public static DefaultWrapper newBuilder() {
        return new DefaultWrapper(DEFAULT);
    }

    @Override
    public Delegate newMutableInstance() {
        return new PreferenceMapProto();
    }

    public Map<String, PreferenceValue> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    public Map<String, PreferenceValue> getMutablePreferencesMap() {
        return preferences;
    }

    @Override
    protected void makeFieldsImmutable() {
        // The map is wrapped, not copied: both getters still read it, but a put through either now
        // throws UnsupportedOperationException.
        preferences = Collections.unmodifiableMap(preferences);
    }

    @Override
    protected void mergeFields(Delegate other) {
        // Entries from other replace same-named ones here; this fails once makeFieldsImmutable has
        // run on this message.
        preferences.putAll(((PreferenceMapProto) other).preferences);
    }

    @Override
    protected void mergeFrom(ProtoReader reader) throws IOException {
        for (int tag = reader.readTag(); tag != 0; tag = reader.readTag()) {
            // Tag 10 is field 1 with wire type 2, the only field kept; any other tag is skipped so
            // unknown fields do not stop parsing.
            if (tag == ((1 << 3) | 2)) {
                ProtoDescriptors.DESCRIPTOR.readEntry(reader, preferences);
            } else {
                reader.skip(tag);
            }
        }
    }

    @Override
    public int getSerializedSize(Schema schema) {
        int size = 0;
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            // The size is the sum of every entry's encoded size as field 1, so an empty map gives
            // 0.
            size += ProtoDescriptors.DESCRIPTOR.entrySize(1, entry.getKey(), entry.getValue());
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            ProtoDescriptors.DESCRIPTOR.writeEntry(output, 1, entry.getKey(), entry.getValue());
        }
    }
}
