/*
 * Lets a value encoder registered with ProtobufEncoder write one string or boolean under the field
 * that encodeObject stored in fieldDescriptor. encodeObject clears alreadyEncoded and sets the
 * field and skipDefault before each call. After that, e and g accept one value and refuse a second
 * until the next reset.
 */
package app.protobuf;

import java.io.IOException;

public final class ValueEncoderContextImpl implements a9.g_2 {
    public a9.c_2 fieldDescriptor;
    public final ProtobufEncoder encoder;
    public boolean alreadyEncoded = false;
    public boolean skipDefault = false;

    public ValueEncoderContextImpl(ProtobufEncoder protobufEncoder) {
        this.encoder = protobufEncoder;
    }

    @Override
    public final a9.g_2 e(String value) throws IOException {
        if (this.alreadyEncoded) {
            throw new a9.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.alreadyEncoded = true;
        a9.c_2 field = this.fieldDescriptor;
        boolean skip = this.skipDefault;
        // Goes back through encodeObject, so the string gets CharSequence handling and is dropped
        // when it is empty and skip is set.
        this.encoder.encodeObject(field, value, skip);
        return this;
    }

    @Override
    public final a9.g_2 g(boolean value) throws IOException {
        if (this.alreadyEncoded) {
            throw new a9.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.alreadyEncoded = true;
        a9.c_2 field = this.fieldDescriptor;
        boolean skip = this.skipDefault;
        this.encoder.encodeInt(field, value ? 1 : 0, skip);
        return this;
    }
}
