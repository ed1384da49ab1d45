/*
 * Writes protobuf wire format to an OutputStream through a buffer; pendingBytes counts what is
 * buffered and not yet written, and flush writes it out.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

public final class CodedOutputStream {
    public static final Logger logger = Logger.getLogger(CodedOutputStream.class.getName());

    private final OutputStream output;
    private final byte[] buffer;
    public int pendingBytes;

    public CodedOutputStream(OutputStream output, int bufferSize) {
        this.output = output;
        // The buffer always holds at least 16 bytes, so a smaller or negative bufferSize still
        // gives a usable buffer.
        this.buffer = new byte[Math.max(bufferSize, 16)];
    }

    /**
     * Counts 7-bit groups. For example, 300 needs two bytes, because after one shift 2 is left and
     * it fits in seven bits. A negative value takes ten bytes, because the unsigned shift walks
     * all 64 bits.
     */
    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int utf8Length(String text) {
        // Encodes the whole string just to measure it, so each call allocates a byte array.
        return text.getBytes(StandardCharsets.UTF_8).length;
    }

    private void writeByte(int value) throws IOException {
        // Flushes before storing when the buffer is full, so pendingBytes never exceeds
        // buffer.length.
        if (pendingBytes == buffer.length) {
            flush();
        }
        buffer[pendingBytes++] = (byte) value;
    }

    public void writeTag(int field, int wireType) throws IOException {
        // The field number goes in the bits above the low three and the wire type in the low three
        // bits. For example, field 1 with wire type 2 gives 10.
        writeVarint((field << 3) | wireType);
    }

    public void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            // Writes the low seven bits first and sets the high bit while more bytes follow. For
            // example, 300 is written as 0xAC, then 0x02.
            writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((int) value);
    }

    public void writeFixed32(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            // Little-endian: the lowest byte goes first. The byte cast in writeByte keeps only the
            // low eight bits of each shifted value.
            writeByte(value >>> (8 * i));
        }
    }

    public void writeFixed64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeByte((int) (value >>> (8 * i)));
        }
    }

    /** A length-prefixed byte string. */
    public void writeBytes(byte[] bytes) throws IOException {
        writeVarint(bytes.length);
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    public void writeString(String text) throws IOException {
        // The length prefix counts UTF-8 bytes, so a non-ASCII string gets a prefix larger than
        // its char count.
        writeBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    public void flush() throws IOException {
        // Writes only the filled part of the buffer, then resets the count and flushes the stream.
        // If write throws, pendingBytes keeps its value.
        output.write(buffer, 0, pendingBytes);
        pendingBytes = 0;
        output.flush();
    }
}
