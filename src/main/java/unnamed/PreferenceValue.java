/*
 * One stored preference value: exactly one of boolean, float, integer, long, string, string set,
 * double or bytes. The case numbers 1 to 8 are the field numbers; 9 means no value is set.
 */
package unnamed;

import java.io.IOException;

public final class PreferenceValue extends Delegate {
    /**
     * 9 lies outside the field numbers 1 to 8, so a fresh or default value reports no case.
     */
    private static final int NOT_SET = 9;
    private static final PreferenceValue DEFAULT = (PreferenceValue) new PreferenceValue().frozen();

    /**
     * valueCase and value always change together; the boxed type of value follows the case:
     * Boolean, Float, Integer, Long, String, StringSetProto, Double, ByteString.
     */
    private int valueCase = NOT_SET;
    private Object value;

    public static PreferenceValue empty() {
        return DEFAULT;
    }

    public static DefaultWrapper newBuilder() {
        return new DefaultWrapper(DEFAULT);
    }

    @Override
    public Delegate newMutableInstance() {
        return new PreferenceValue();
    }

    public int getValueCase() {
        return valueCase;
    }

    /**
     * Every getter reads through this, so asking for a case that is not set gives its fallback:
     * getInteger on a value holding a string returns 0 instead of failing a cast.
     */
    private Object valueFor(int wanted, Object fallback) {
        return valueCase == wanted ? value : fallback;
    }

    /**
     * Setting any case replaces the previous one, so at most one field is held; a null value is
     * rejected.
     */
    private void set(int newCase, Object newValue) {
        if (newValue == null) {
            throw new NullPointerException();
        }
        valueCase = newCase;
        value = newValue;
    }

    public boolean getBoolean() {
        return (Boolean) valueFor(1, false);
    }

    public float getFloat() {
        return (Float) valueFor(2, 0f);
    }

    public int getInteger() {
        return (Integer) valueFor(3, 0);
    }

    public long getLong() {
        return (Long) valueFor(4, 0L);
    }

    public String getString() {
        return (String) valueFor(5, "");
    }

    public StringSetProto getStringSet() {
        return (StringSetProto) valueFor(6, StringSetProto.empty());
    }

    public double getDouble() {
        return (Double) valueFor(7, 0d);
    }

    public ByteString getBytes() {
        return (ByteString) valueFor(8, ByteString.EMPTY);
    }

    public void setBoolean(boolean v) {
        set(1, v);
    }

    public void setFloat(float v) {
        set(2, v);
    }

    public void setInteger(int v) {
        set(3, v);
    }

    public void setLong(long v) {
        set(4, v);
    }

    public void setString(String v) {
        set(5, v);
    }

    public void setStringSet(StringSetProto v) {
        set(6, v);
    }

    public void setDouble(double v) {
        set(7, v);
    }

    public void setBytes(ByteString v) {
        set(8, v);
    }

    @Override
    protected void mergeFields(Delegate other) {
        PreferenceValue source = (PreferenceValue) other;
        // A source with no value leaves this one unchanged; otherwise its case and value object
        // replace this one's.
        if (source.valueCase != NOT_SET) {
            valueCase = source.valueCase;
            value = source.value;
        }
    }

    @Override
    protected void mergeFrom(ProtoReader reader) throws IOException {
        // Each recognized field replaces the one before it, so when several appear the last one
        // wins.
        for (int tag = reader.readTag(); tag != 0; tag = reader.readTag()) {
            switch (tag) {
                // Tag 8 is field 1 as a varint; any non-zero varint reads as true.
                case (1 << 3): set(1, reader.readVarint() != 0); break;
                case (2 << 3) | 5: set(2, Float.intBitsToFloat(reader.readFixed32())); break;
                case (3 << 3): set(3, (int) reader.readVarint()); break;
                case (4 << 3): set(4, reader.readVarint()); break;
                case (5 << 3) | 2: set(5, reader.readString()); break;
                case (6 << 3) | 2: {
                    StringSetProto strings = new StringSetProto();
                    strings.mergeFrom(reader.readMessage());
                    strings.makeFieldsImmutable();
                    set(6, strings.frozen());
                    break;
                }
                // Wire type 1 is eight little-endian bytes holding the double's raw bits.
                case (7 << 3) | 1: set(7, Double.longBitsToDouble(reader.readFixed64())); break;
                case (8 << 3) | 2: {
                    byte[] bytes = reader.readBytes();
                    set(8, ByteString.copyFrom(bytes, 0, bytes.length));
                    break;
                }
                // Unknown tags, including a known field number arriving with another wire type,
                // are skipped.
                default: reader.skip(tag);
            }
        }
    }

    @Override
    public int getSerializedSize(Schema schema) {
        switch (valueCase) {
            case 1: case 3: case 4: {
                // Field numbers below 16 fit in one tag byte; for example a long of 300 takes two
                // varint bytes, giving 1 + 2 = 3, and true gives 1 + 1 = 2.
                long number = valueCase == 1 ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue();
                return 1 + CodedOutputStream.varintSize(number);
            }
            // One tag byte plus four bytes for a float; a double below takes one plus eight.
            case 2: return 5;
            case 7: return 9;
            case 5: case 6: case 8: {
                int length = valueCase == 5 ? CodedOutputStream.utf8Length((String) value)
                        : valueCase == 6 ? ((StringSetProto) value).getSerializedSize(null) : ((ByteString) value).size();
                // Tag, length varint, then the payload: the string "abc" gives 1 + 1 + 3 = 5.
                return 1 + CodedOutputStream.varintSize(length) + length;
            }
            // With no case set nothing is written, so the size is 0.
            default: return 0;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        switch (valueCase) {
            case 1: output.writeTag(1, 0); output.writeVarint((Boolean) value ? 1 : 0); break;
            case 2: output.writeTag(2, 5); output.writeFixed32(Float.floatToRawIntBits((Float) value)); break;
            case 3: output.writeTag(3, 0); output.writeVarint((Integer) value); break;
            case 4: output.writeTag(4, 0); output.writeVarint((Long) value); break;
            case 5: output.writeTag(5, 2); output.writeString((String) value); break;
            case 6: {
                StringSetProto strings = (StringSetProto) value;
                output.writeTag(6, 2);
                // The set's length is written before its body, which is the layout readMessage
                // expects when mergeFrom reads field 6.
                output.writeVarint(strings.getSerializedSize(null));
                strings.writeTo(output);
                break;
            }
            case 7: output.writeTag(7, 1); output.writeFixed64(Double.doubleToRawLongBits((Double) value)); break;
            case 8: output.writeTag(8, 2); output.writeBytes(((ByteString) value).bytes()); break;
            default: break;
        }
    }
}
