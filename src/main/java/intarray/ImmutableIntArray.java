/*
 * Wraps an int array as an immutable, serializable value with list-style equality, hashing and
 * printing over its first size elements. The shown constructor sets size to the full array length.
 * On write, serialization trims the backing array to size; on read, any empty result maps back to
 * the shared EMPTY instance.
 */
package intarray;

import app.events.SdkUtils;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] values;
    public final int size;

    /**
     * Stores the caller's array itself, not a copy, so the caller must not change it afterwards.
     */
    public ImmutableIntArray(int[] values) {
        int length = values.length;
        this.values = values;
        this.size = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray other = (ImmutableIntArray) obj;
        int otherSize = other.size;
        int size = this.size;
        if (size != otherSize) {
            return false;
        }
        for (int index = 0; index < size; index++) {
            SdkUtils.checkElementIndex(index, size);
            int value = this.values[index];
            SdkUtils.checkElementIndex(index, other.size);
            if (value != other.values[index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold as List.hashCode over boxed values: [1, 2] gives (1*31+1)*31+2 = 994.
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            hash = (hash * 31) + this.values[index];
        }
        return hash;
    }

    public Object readResolve() {
        // Keeps EMPTY as the only empty instance after deserialization, so one size-0 array is
        // shared.
        return this.size == 0 ? EMPTY : this;
    }

    @Override
    public final String toString() {
        int size = this.size;
        if (size == 0) {
            return "[]";
        }
        // The capacity allows five characters per element; the builder grows if the numbers are
        // longer.
        StringBuilder sb = new StringBuilder(size * 5);
        sb.append('[');
        sb.append(this.values[0]);
        int index = 0;
        while (true) {
            index++;
            if (index >= size) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(", ");
            sb.append(this.values[index]);
        }
    }

    public Object writeReplace() {
        int[] values = this.values;
        int length = values.length;
        int size = this.size;
        if (size < length) {
            return new ImmutableIntArray(Arrays.copyOfRange(this.values, 0, size));
        }
        return this;
    }
}
