/*
 * A fixed view of the range [fromIndex, toIndex) of a backing ListLike; each read adds the offset,
 * and no elements are copied. The length is set at construction after the range check, so later
 * changes to the backing size are not reflected in size.
 */
package unnamed;

import java.util.List;

public final class SubList extends AbstractList {
   public final ListLike backing;
   public final int offset;
   public final int length;

   public SubList(ListLike backing, int fromIndex, int toIndex) {
      super(0);
      this.backing = backing;
      this.offset = fromIndex;
      Preconditions.checkRange(fromIndex, toIndex, backing.size());
      this.length = toIndex - fromIndex;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final Object get(int index) {
      Preconditions.checkIndex(index, this.length);
      return this.backing.get(this.offset + index);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      Preconditions.checkRange(fromIndex, toIndex, this.length);
      int offset = this.offset;
      return new SubList(this.backing, fromIndex + offset, offset + toIndex);
   }
}
