/*
 * Records edits against a source cursor as opcodes in the writer's buffer, holding some of them
 * back so they can be batched. Counted undos and appended items wait in pendingCount and
 * pendingItems until flush writes them. A removal run, or a move, waits in removeStart, moveFrom,
 * moveTo and pendingLength until flushRemoval writes it. flushRemoval calls flush first, so the
 * written ops keep the order in which they were recorded. seek only moves forward and emits the
 * distance from the last recorded position.
 */
package unnamed;

import java.util.ArrayList;

public final class Encoder {
    public final ComposeScope source;
    public GapGenerator writer;
    public final Tracker tracker = new Tracker();
    public int position;
    public boolean open = true;
    public final ArrayList pendingItems = new ArrayList<>();
    /**
     * The value -1 means no removal run is pending. A remove at the same start index extends the
     * run, so removing 2 at index 5 and then 3 at index 5 is written as one mark with start 5 and
     * length 5.
     */
    public int removeStart = -1;
    /**
     * Read by flushRemoval only when removeStart is negative, and reset to -1 once the move is
     * written.
     */
    public int moveFrom = -1;
    public int moveTo = -1;
    public int pendingCount;
    public int pendingLength;
    public boolean hasPending;

    public Encoder(ComposeScope source, GapGenerator writer) {
        this.source = source;
        this.writer = writer;
    }

    /**
     * Pending removals are written first, so this undo stays after them. It then cancels the
     * latest pending item; if there is none, it adds to the count that flush writes as a single
     * OpSetInt.
     */
    public final void undo() {
        this.flushRemoval();
        if (!this.pendingItems.isEmpty()) {
            ArrayList items = this.pendingItems;
            items.remove(items.size() - 1);
        } else {
            ++this.pendingCount;
        }

    }

    public final void flush() {
        int count = this.pendingCount;
        if (count > 0) {
            Buffer buffer = this.writer.buffer;
            buffer.writeOp(OpSetInt.INSTANCE);
            // The op's int argument goes at dataPos minus the start of the last segment, which is
            // the same addressing every op in this class uses.
            buffer.data[buffer.dataPos - buffer.segments[buffer.segmentCount - 1].start] = count;
            this.pendingCount = 0;
        }

        if (!this.pendingItems.isEmpty()) {
            GapGenerator writer = this.writer;
            ArrayList items = this.pendingItems;
            int size = items.size();
            // The items are copied to an array so the list can be cleared and reused once the
            // append op is written.
            Object[] values = new Object[size];

            for (int index = 0; index < size; ++index) {
                values[index] = items.get(index);
            }

            if (size != 0) {
                Buffer buffer = writer.buffer;
                buffer.writeOp(OpAppend.INSTANCE);
                ArrayOps.writeArray(buffer, 0, values);
            }

            items.clear();
        }

    }

    public final void flushRemoval() {
        int length = this.pendingLength;
        if (length > 0) {
            int start = this.removeStart;
            // A non-negative start means a removal run, written as OpMark with start and length in
            // two consecutive ints; otherwise a move is written as OpMove with from, to and
            // length.
            if (start >= 0) {
                this.flush();
                Buffer buffer = this.writer.buffer;
                buffer.writeOp(OpMark.INSTANCE);
                int index = buffer.dataPos - buffer.segments[buffer.segmentCount - 1].start;
                int[] data = buffer.data;
                data[index] = start;
                data[index + 1] = length;
                this.removeStart = -1;
            } else {
                int to = this.moveTo;
                int from = this.moveFrom;
                this.flush();
                Buffer buffer = this.writer.buffer;
                buffer.writeOp(OpMove.INSTANCE);
                int index = buffer.dataPos - buffer.segments[buffer.segmentCount - 1].start;
                int[] data = buffer.data;
                data[index + 1] = to;
                data[index] = from;
                data[index + 2] = length;
                this.moveFrom = -1;
                this.moveTo = -1;
            }

            this.pendingLength = 0;
        }

    }

    public final void seek(boolean toEnd) {
        int target;
        // With position 4 and a target of 10, this writes OpSeek with argument 6 and sets position
        // to 10. A distance of 0 writes nothing, and a negative distance goes to Check.fail.
        if (toEnd) {
            target = this.source.cursor.end;
        } else {
            target = this.source.cursor.start;
        }

        int distance = target - this.position;
        if (distance < 0) {
            Checks.fail("Tried to seek backward");
        }

        if (distance > 0) {
            Buffer buffer = this.writer.buffer;
            buffer.writeOp(OpSeek.INSTANCE);
            buffer.data[buffer.dataPos - buffer.segments[buffer.segmentCount - 1].start] = distance;
            this.position = target;
        }

    }

    public final void remove(int index, int count) {
        // A count of zero or less is ignored entirely, without checking the index.
        if (count > 0) {
            boolean valid = index >= 0;

            if (!valid) {
                Checks.fail("Invalid remove index " + index);
            }

            if (this.removeStart == index) {
                this.pendingLength += count;
            } else {
                this.flushRemoval();
                this.removeStart = index;
                this.pendingLength = count;
            }
        }

    }
}
