/*
 * Reads protobuf wire format from a byte range: tags, varints, fixed-width numbers and
 * length-delimited fields. A truncated or malformed range throws InvalidProtocolBufferException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ProtoReader {
    private final byte[] buffer;
    /**
     * position only moves forward and stays within the fixed limit; nested readers share buffer
     * but have their own position and limit.
     */
    private int position;
    private final int limit;

    public ProtoReader(byte[] buffer, int position, int limit) {
        this.buffer = buffer;
        this.position = position;
        this.limit = limit;
    }

    public static ProtoReader of(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // The stream is read to its end in 4096-byte chunks before any parsing, so the whole input
        // is held in memory; an empty stream gives a reader whose first readTag returns 0.
        for (int read = input.read(chunk); read >= 0; read = input.read(chunk)) {
            bytes.write(chunk, 0, read);
        }
        byte[] all = bytes.toByteArray();
        return new ProtoReader(all, 0, all.length);
    }

    private void require(int count) throws InvalidProtocolBufferException {
        // count < 0 catches a length varint that turned negative when cut to int.
        if (count < 0 || limit - position < count) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
    }

    /** The next tag, or 0 at the end of the range. */
    public int readTag() throws InvalidProtocolBufferException {
        if (position >= limit) {
            return 0;
        }
        int tag = (int) readVarint();
        // A field number of 0 is invalid, so any tag below 8 throws.
        if ((tag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public long readVarint() throws InvalidProtocolBufferException {
        long result = 0;
        // At most ten bytes are read (shifts 0 to 63); if the tenth still has its high bit set,
        // the loop ends and throws. Bytes AC 02 give 0x2C | (2 << 7) = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            require(1);
            byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    public int readFixed32() throws InvalidProtocolBufferException {
        require(4);
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // Little-endian: the first byte is the lowest, so bytes 01 00 00 00 give 1.
            result |= (buffer[position++] & 0xFF) << (8 * i);
        }
        return result;
    }

    public long readFixed64() throws InvalidProtocolBufferException {
        require(8);
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (buffer[position++] & 0xFF) << (8 * i);
        }
        return result;
    }

    public byte[] readBytes() throws InvalidProtocolBufferException {
        int length = (int) readVarint();
        require(length);
        byte[] result = new byte[length];
        System.arraycopy(buffer, position, result, 0, length);
        position += length;
        return result;
    }

    public String readString() throws InvalidProtocolBufferException {
        // Invalid UTF-8 sequences become replacement characters rather than an exception.
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /** A reader over the next length-delimited field, which this reader then skips. */
    public ProtoReader readMessage() throws InvalidProtocolBufferException {
        int length = (int) readVarint();
        require(length);
        // The nested reader ends at the field's end, and this reader jumps past the field, so
        // reading inside it cannot run into later fields.
        ProtoReader nested = new ProtoReader(buffer, position, position + length);
        position += length;
        return nested;
    }

    public void skip(int tag) throws InvalidProtocolBufferException {
        // The wire type is the tag's low three bits; types 3, 4, 6 and 7 are not handled and
        // throw.
        switch (tag & 7) {
            case 0:
                readVarint();
                return;
            case 1:
                require(8);
                position += 8;
                return;
            case 2:
                readMessage();
                return;
            case 5:
                require(4);
                position += 4;
                return;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }
}
