/*
 * The operations an Encoder writes, with their arguments: segments holds the operations,
 * data their int arguments and objects their object arguments. writeOp appends an operation
 * and reserves its arguments, which the writer then fills from the end of data or objects.
 */
package unnamed;

import java.util.Arrays;

public final class Buffer {
    public Op[] segments = new Op[16];
    public int segmentCount;
    public int[] data = new int[16];
    public int dataPos;
    public Object[] objects = new Object[16];
    public int objectPos;

    public void writeOp(Op op) {
        if (segmentCount == segments.length) segments = Arrays.copyOf(segments, segmentCount * 2);
        segments[segmentCount++] = op;
        dataPos += op.start;
        if (dataPos > data.length) data = Arrays.copyOf(data, Math.max(dataPos, data.length * 2));
        objectPos += op.objects;
        if (objectPos > objects.length) objects = Arrays.copyOf(objects, Math.max(objectPos, objects.length * 2));
    }
}
