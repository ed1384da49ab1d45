/*
 * Holds an ordered list of strings and reads and writes it as repeated field 1 in protobuf wire
 * format. empty hands out one shared frozen instance, and newBuilder wraps that same instance in a
 * DefaultWrapper. Parsing appends, merging appends the other message's strings, and
 * makeFieldsImmutable wraps the list so later adds throw.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A stored set of strings: repeated field 1. */
public final class StringSetProto extends Delegate {
    private static final StringSetProto DEFAULT = (StringSetProto) new StringSetProto().frozen();

    private List<String> strings = new ArrayList<>();

    public static StringSetProto empty() {
        return DEFAULT;
    }

    public static DefaultWrapper newBuilder() {
        return new DefaultWrapper(DEFAULT);
    }

    @Override
    public Delegate newMutableInstance() {
        return new StringSetProto();
    }

    public List<String> getStringsList() {
        return Collections.unmodifiableList(strings);
    }

    /**
     * A null element throws, but the elements before it stay added.
     */
    public void addAllStrings(Iterable<?> values) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element in the string set is null.");
            }
            strings.add((String) value);
        }
    }

    @Override
    protected void makeFieldsImmutable() {
        strings = Collections.unmodifiableList(strings);
    }

    @Override
    protected void mergeFields(Delegate other) {
        strings.addAll(((StringSetProto) other).strings);
    }

    @Override
    protected void mergeFrom(ProtoReader reader) throws IOException {
        for (int tag = reader.readTag(); tag != 0; tag = reader.readTag()) {
            // Tag 10 is field 1 with wire type 2, length-delimited; a tag of 0 ends the loop and
            // any other tag is skipped.
            if (tag == ((1 << 3) | 2)) {
                strings.add(reader.readString());
            } else {
                reader.skip(tag);
            }
        }
    }

    @Override
    public int getSerializedSize(Schema schema) {
        int size = 0;
        for (String s : strings) {
            int length = CodedOutputStream.utf8Length(s);
            // One tag byte, the varint length, then the UTF-8 bytes: "abc" costs 1 + 1 + 3 = 5.
            size += 1 + CodedOutputStream.varintSize(length) + length;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (String s : strings) {
            output.writeTag(1, 2);
            output.writeString(s);
        }
    }
}
