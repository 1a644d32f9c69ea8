/*
 * Presents the range [start, end) of a shared int array as a fixed-size List of Integer. Reads and
 * set go straight to the backing array, so a write through set is seen by every view over the same
 * array. subList returns a new view over that array rather than a copy. isEmpty and toString
 * assume the range is never empty; subList keeps this by returning Collections.emptyList for an
 * empty range.
 */
package intarray;

import app.events.SdkUtils;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySubList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Shared, not owned: other views and the creator see and change the same elements.
     */
    public final int[] values;
    public final int start;
    public final int end;

    @Override
    public final boolean contains(Object obj) {
        int found = -1;
        // Scans from start toward end and stops at the first match; a non-Integer argument,
        // including null, gives false.
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            int index = this.start;
            while (true) {
                if (index >= this.end) {
                    break;
                }
                if (this.values[index] == intValue) {
                    found = index;
                    break;
                }
                index++;
            }
            if (found != -1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArraySubList)) {
            // Any other List is compared by AbstractList.equals, element by element through
            // iteration.
            return super.equals(obj);
        }
        IntArraySubList other = (IntArraySubList) obj;
        int size = size();
        if (other.size() != size) {
            return false;
        }
        // Offsets are relative to each view's own start, so views at different positions in one
        // array can be equal.
        for (int offset = 0; offset < size; offset++) {
            int index = this.start + offset;
            int value = this.values[index];
            int otherIndex = other.start + offset;
            if (value != other.values[otherIndex]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        SdkUtils.checkElementIndex(index, size());
        int position = this.start + index;
        return Integer.valueOf(this.values[position]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Matches List.hashCode for the same Integers because Integer.hashCode is the value: [3,
        // 4] gives (31+3)*31+4 = 1058.
        for (int index = this.start; index < this.end; index++) {
            hash = (hash * 31) + this.values[index];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        int notFound = -1;
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int start = this.start;
        int index = start;
        while (true) {
            if (index >= this.end) {
                index = -1;
                break;
            }
            if (this.values[index] == intValue) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            // Converts the array index back to a list index: with start 2 and a match at array
            // index 4, the result is 2.
            return index - start;
        }
        return notFound;
    }

    @Override
    public final boolean isEmpty() {
        // Always false; subList keeps start < end by never building an empty view.
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int notFound = -1;
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int index = this.end - 1;
        while (true) {
            if (index < this.start) {
                index = -1;
                break;
            }
            if (this.values[index] == intValue) {
                break;
            }
            index--;
        }
        if (index >= 0) {
            return index - this.start;
        }
        return notFound;
    }

    @Override
    public final Object set(int index, Object obj) {
        Integer num = (Integer) obj;
        SdkUtils.checkElementIndex(index, size());
        int position = this.start + index;
        int[] values = this.values;
        int previous = values[position];
        // getClass on a null value throws NullPointerException before anything is written, so a
        // null leaves the array unchanged.
        num.getClass();
        values[position] = num.intValue();
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's size, then shifted by start into array indexes.
        SdkUtils.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        return new IntArraySubList(this.start + fromIndex, this.start + toIndex, this.values);
    }

    @Override
    public final String toString() {
        int size = size();
        StringBuilder sb = new StringBuilder(size * 5);
        sb.append('[');
        // Reads the first element without a size check, relying on the range being non-empty.
        sb.append(this.values[this.start]);
        int index = this.start;
        while (true) {
            index++;
            if (index >= this.end) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(", ");
            sb.append(this.values[index]);
        }
    }

    public IntArraySubList(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }
}
