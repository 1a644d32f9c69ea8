package app.geom;

import app.util.HashAccumulator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A {@code Transform2D} represents an affine transformation in 2D space,
 * stored as the matrix {@code [[m00, m01, m02], [m10, m11, m12]]}.
 */
public final class Transform2D implements Cloneable, Serializable {

    /**
     * Fixed so that streams written by this class can still be read; changing it makes existing
     * serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1330973210523860834L;

    // Type flags reported by getType()
    private static final int TYPE_UNKNOWN = -1;
    private static final int TYPE_IDENTITY = 0;
    private static final int TYPE_TRANSLATION = 1;
    private static final int TYPE_UNIFORM_SCALE = 2;
    private static final int TYPE_GENERAL_SCALE = 4;
    private static final int TYPE_QUADRANT_ROTATION = 8;
    private static final int TYPE_GENERAL_ROTATION = 16;
    private static final int TYPE_GENERAL_TRANSFORM = 32;
    private static final int TYPE_FLIP = 64;

    /**
     * Cached type of the transform; -1 when it has to be computed
     * from the matrix.
     */
    public transient int cachedType;
    /**
     * Entries are stored row by row: m00 m01 m02 is the first row, m10 m11 m12 the second, and
     * m02, m12 form the translation column.
     */
    public double m00, m10, m01, m11, m02, m12;

    /**
     * Starts as the identity matrix, so the type can be cached right away without computing it.
     */
    public Transform2D() {
        cachedType = TYPE_IDENTITY;
        m11 = 1.0;
        m00 = 1.0;
        m12 = 0.0;
        m02 = 0.0;
        m01 = 0.0;
        m10 = 0.0;
    }

    /**
     * The cached type is marked unknown after deserialization.
     */
    private void readObject (ObjectInputStream s)
        throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();

        // cachedType is transient, so defaultReadObject leaves it at 0, which is TYPE_IDENTITY.
        // Without this reset, a deserialized non-identity transform would report identity.
        cachedType = TYPE_UNKNOWN;
    }

    private void writeObject (ObjectOutputStream s)
        throws IOException
    {
        s.defaultWriteObject();
    }

    /**
     * Indicates the classification of the type of this transform.
     * Returns the cached type if one is set, otherwise computes the
     * flags from the matrix without storing them:
     *
     * TYPE_TRANSLATION
     * TYPE_UNIFORM_SCALE
     * TYPE_GENERAL_SCALE
     * TYPE_QUADRANT_ROTATION
     * TYPE_GENERAL_ROTATION
     * TYPE_FLIP
     *
     * @return the flags containing bit masks for individual
     * transformation types.
     */
    public final int getType() {
        // Only -1 triggers a computation. Any other value, including the 0 left by the int
        // constructor, is returned without looking at the matrix.
        if (cachedType != -1) {
            return cachedType;
        }

        int type = 0;

        double m00 = this.m00;
        double m01 = this.m01;
        double m10 = this.m10;
        double m11 = this.m11;

        // A non-zero dot product of the two columns (m00,m10) and (m01,m11) means a shear. In that
        // case the general flag is returned alone, with no translation or flip bits. Example:
        // m00=1, m01=1, m10=0, m11=1 gives 1.
        if (m10 * m11 + m00 * m01 != 0) {
            // The transformation is an arbitrary transformation
            return TYPE_GENERAL_TRANSFORM;
        }

        // Translation is tested before identity, so a pure translation is never reported as
        // identity.
        if (m02 != 0 ||
            m12 != 0)
        {
            // The transformation is a translation with a flip, a scaling,
            // a rotation or any of their combinations.
            type = TYPE_TRANSLATION;
        } else
        if (m00 == 1 &&
            m11 == 1 &&
            m01 == 0 &&
            m10 == 0)
        {
            // The transformation is the identity.
            return TYPE_IDENTITY;
        }

        // A negative determinant means orientation is reversed. Example: m00=-1, m11=1 gives -1,
        // so the flip bit is set.
        if (m00 * m11 - m01 * m10 < 0) {
            type |= TYPE_FLIP;
        }

        // dx and dy are the squared lengths of the two columns. Equal lengths other than 1 mean a
        // uniform scale. Example: m00=m11=2 gives dx=dy=4.
        double dx = m10 * m10 + m00 * m00;
        double dy = m01 * m01 + m11 * m11;

        if (dx != dy) {
            type |= TYPE_GENERAL_SCALE;
        } else if (dx != 1) {
            type |= TYPE_UNIFORM_SCALE;
        }

        // Covers two cases. Both diagonal entries zero gives 90 or 270 degrees. An axis-aligned
        // matrix with a negative diagonal entry gives 180 degrees or a flip. Example: m00=m11=-1.
        if (m00 == 0 && m11 == 0 ||
            m10 == 0 && m01 == 0 && (m00 < 0 || m11 < 0))
        {
            // The transformation is a rotation by 90, 180, 270, or -90
            // degrees, or a combination of these rotations with other
            // transformations.
            type |= TYPE_QUADRANT_ROTATION;
        } else
        if (m01 != 0 || m10 != 0) {
            // The transformation is an arbitrary rotation or a combination
            // of an arbitrary rotation with other transformations.
            type |= TYPE_GENERAL_ROTATION;
        }

        return type;
    }

    /**
     * {@inheritDoc}
     */
    public final Object clone() {
        try {
            // Object.clone copies every field, including cachedType. All fields are primitives, so
            // the copy shares nothing with this instance.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // this should never happen since we are cloneable
            throw new InternalError();
        }
    }

    /**
     * Returns <code>true</code> if this <code>Transform2D</code> object
     * is identical to the specified <code>Object</code> otherwise,
     * <code>false</code>.
     *
     * @param obj The <code>Object</code> to test for equality.
     *
     * @return <code>true</code> if <code>this</code> <code>Transform2D</code>
     * object is equal to <code>obj</code>; <code>false</code> otherwise.
     *
     */
    public final boolean equals(Object obj) {
        if (obj == this) return true;

        if (obj instanceof Transform2D) {
            Transform2D t = (Transform2D)obj;

            // Uses double ==, so 0.0 equals -0.0 and a NaN entry never matches. cachedType is not
            // compared.
            boolean result = m00 ==  t.m00 && m01 ==  t.m01 && m02 ==  t.m02
                            && m10 ==  t.m10 && m11 ==  t.m11 && m12 ==  t.m12;
            return result;
        }

        return false;
    }

    public final int hashCode() {
        // Hashes the same six entries that equals compares. cachedType is left out, so transforms
        // that differ only in cached type hash alike.
        HashAccumulator hashAcc = new HashAccumulator(6);
        hashAcc.append(m00);  // 0
        hashAcc.append(m01);  // 1
        hashAcc.append(m02);  // 2
        hashAcc.append(m10);  // 3
        hashAcc.append(m11);  // 4
        hashAcc.append(m12);  // 5

        return hashAcc.hash;
    }

    /*
     * A String that represents array of the transform.
     */
    public final String toString() {
        // The identity prints as app.geom.Transform2D[[1.0, 0.0, 0.0], [0.0, 1.0, 0.0]].
        return
            Transform2D.class.getName() +
            "[["+m00+", "+m01+", "+m02+"], "+
            "["+m10+", "+m11+", "+m12+"]]";
    }

    /**
     * Creates a transform whose entries and cached type are all zero.
     */
    public Transform2D(int ignored) {}
}
