/*
 * Decompresses bytes from an upstream buffered source into a sink buffer with a java.util.zip
 * Inflater. read hands the inflater the data of upstream's head segment in place, inflates into
 * the sink's writable segment, then skips exactly the input the inflater consumed, tracked in
 * pendingBytes. It returns the number of bytes inflated, at most byteCount, or -1 once the stream
 * is finished, needs a dictionary or is closed. It throws EOFException when upstream runs out
 * before the stream ends. close ends the inflater and closes upstream only once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
   public int pendingBytes;
   public boolean closed;
   public final BufferedSource upstream;
   public final Inflater inflater;

   public InflaterSource(BufferedSource upstream, Inflater inflater) {
      this.upstream = upstream;
      this.inflater = inflater;
   }

   @Override
   public final void close() throws IOException {
      if (!this.closed) {
         this.inflater.end();
         this.closed = true;
         this.upstream.close();
      }

   }

   @Override
   public final Timeout timeout() {
      return this.upstream.source.timeout();
   }

   @Override
   public final long read(SegmentedBuffer sink, long byteCount) {
      try {
         if (byteCount == 0L) {
            return 0L;
         }
         Inflater inflater = this.inflater;
         while (!this.closed) {
            BufferedSource upstream = this.upstream;
            try {
               Segment segment = sink.writableSegment(1);
               // The amount is capped to byteCount and to the room left in the 8192-byte segment.
               int toRead = (int) Math.min(byteCount, 8192 - segment.limit);
               if (inflater.needsInput() && !upstream.exhausted()) {
                  Segment head = upstream.buffer.head;
                  int limit = head.limit;
                  int pos = head.pos;
                  int available = this.pendingBytes = limit - pos;
                  inflater.setInput(head.data, pos, available);
               }

               int inflated = inflater.inflate(segment.data, segment.limit, toRead);
               int pending = this.pendingBytes;
               if (pending != 0) {
                  // getRemaining is the input the inflater has not used. If 100 bytes were offered
                  // and 30 remain, 70 are skipped from upstream and 30 stay pending.
                  int consumed = pending - inflater.getRemaining();
                  this.pendingBytes -= consumed;
                  upstream.skip(consumed);
               }

               long count;
               if (inflated > 0) {
                  segment.limit += inflated;
                  count = inflated;
                  sink.size = sink.size + count;
               } else {
                  // A segment that gained no bytes is unlinked from the sink and recycled, so the
                  // sink is not left holding an empty segment.
                  if (segment.pos == segment.limit) {
                     sink.head = segment.pop();
                     SegmentPool.recycle(segment);
                  }
                  count = 0L;
               }

               if (count > 0L) {
                  return count;
               }
            } catch (DataFormatException e) {
               throw new IOException(e);
            }

            // No output from a stream that is still live means more input is needed, so the loop
            // runs again unless upstream is exhausted.
            if (!inflater.finished() && !inflater.needsDictionary()) {
               if (upstream.exhausted()) {
                  throw new EOFException("source exhausted prematurely");
               }
               continue;
            }

            return -1L;
         }

         // Reading after close logs and signals the end with -1.
         PrintingLogger.log("closed");
         return -1L;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions that the overridden method does not declare.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
