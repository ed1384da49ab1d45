/*
 * Base of the generated preference messages: a message starts mutable, is frozen by
 * markImmutable, and knows its wire size and how to write and merge its fields.
 */
package unnamed;

import java.io.IOException;

public abstract class Delegate {
    private boolean mutable = true;

    public final boolean isMutable() {
        return mutable;
    }

    public final void markImmutable() {
        mutable = false;
    }

    /** A fresh, empty, mutable message of the same type. */
    public abstract Delegate newMutableInstance();

    /** Method 5 is a new builder over this message's default instance. */
    public Object dynamicMethod(int method) {
        if (method == 5) {
            return new DefaultWrapper(newMutableInstance().frozen());
        }
        throw new UnsupportedOperationException("method " + method);
    }

    /** These messages have no required fields, so every built message is initialized. */
    public static boolean isInitialized(Delegate message, boolean memoize) {
        return message != null;
    }

    final Delegate frozen() {
        markImmutable();
        return this;
    }

    /** Freezes nested collections; the schema calls it before markImmutable. */
    protected void makeFieldsImmutable() {
    }

    /** Copies the set fields of other into this message. */
    protected abstract void mergeFields(Delegate other);

    /** Reads fields until the end of the input. */
    protected abstract void mergeFrom(ProtoReader reader) throws IOException;

    public abstract int getSerializedSize(Schema schema);

    public abstract void writeTo(CodedOutputStream output) throws IOException;

    /** The encoded bytes of this message. */
    public final byte[] toByteArray() throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        CodedOutputStream output = new CodedOutputStream(bytes, Math.max(1, getSerializedSize(null)));
        writeTo(output);
        output.flush();
        return bytes.toByteArray();
    }
}
