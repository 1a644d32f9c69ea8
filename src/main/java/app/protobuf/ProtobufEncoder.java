/*
 * Writes objects in the protobuf wire format to an output stream. Each value is preceded by a
 * varint key: the field number shifted left three bits, ORed with the wire type. encodeObject
 * chooses a path from the value's runtime type, sending scalars to the int, long and double
 * writers and messages to encodeNested. A nested message is encoded twice: first into a
 * CountingOutputStream to learn its length, then into the real stream after its key and length.
 * The shared context lets registered value encoders write one value back through this encoder.
 */
package app.protobuf;

import D2.A_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufEncoder implements a9.e_2 {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Both descriptors are built in the static block with a properties map holding an entry under
     * d9.e_2.class, the key that every writer here looks up.
     */
    public static final a9.c_2 KEY_DESCRIPTOR;
    public static final a9.c_2 VALUE_DESCRIPTOR;
    /**
     * Used as the encoder for every Map entry in encodeObject.
     */
    public static final c9.a_2 NOOP_MARKER;
    /**
     * A single context is reused for every value-encoder call, so encodeObject resets its state
     * before each use.
     */
    public final ValueEncoderContextImpl context = new ValueEncoderContextImpl(this);
    /**
     * Not final because encodeNested swaps in a counting stream for its measuring pass and
     * restores the real stream afterwards.
     */
    public OutputStream out;
    /**
     * Looked up by exact runtime class, so a subclass does not match its parent's entry.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    /**
     * Used for any object that the map, interface and enum checks in encodeObject do not handle.
     */
    public final a9.d_2 fallbackEncoder;

    static {
        A_2 keyBuilder = A_2.i();
        keyBuilder.e = 1;
        HashMap keyProperties = r2.a_2.p(d9.e_2.class, keyBuilder.f());
        KEY_DESCRIPTOR = new a9.c_2("key", r2.a_2.q(keyProperties));
        A_2 valueBuilder = A_2.i();
        valueBuilder.e = 2;
        HashMap valueProperties = r2.a_2.p(d9.e_2.class, valueBuilder.f());
        VALUE_DESCRIPTOR = new a9.c_2("value", r2.a_2.q(valueProperties));
        NOOP_MARKER = new c9.a_2(1);
    }

    public ProtobufEncoder(ByteArrayOutputStream byteArrayOutputStream, Map objectEncoders, Map valueEncoders, a9.d_2 fallbackEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the config stored under d9.e_2.class in field.b. A field without
     * that entry cannot be given a key, so the method throws a9.b_2.
     */
    public static int getFieldNumber(a9.c_2 field) {
        d9.e_2 config = (d9.e_2) (Annotation) field.b.get(d9.e_2.class);
        if (config == null) {
            throw new a9.b_2("Field has no @Protobuf config");
        }
        return ((d9.a_2) config).a;
    }

    /**
     * The overrides a, b, c, d and f all pass skipDefault true, so zero, false and empty values
     * write nothing. Each returns this so calls can be chained.
     */
    @Override
    public final a9.e_2 a(a9.c_2 field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    @Override
    public final a9.e_2 b(a9.c_2 field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    @Override
    public final a9.e_2 c(a9.c_2 field, double value) throws IOException {
        encodeDouble(field, value, true);
        return this;
    }

    @Override
    public final a9.e_2 d(a9.c_2 field, boolean value) throws IOException {
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    /**
     * A double is always written as fixed 64-bit: wire type 1, then eight little-endian bytes. For
     * field 2 the key is (2 << 3) | 1 = 17. Because -0.0 == 0.0, negative zero is also skipped;
     * NaN is written.
     */
    public final void encodeDouble(a9.c_2 field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0d) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    @Override
    public final a9.e_2 f(a9.c_2 field, Object value) throws IOException {
        encodeObject(field, value, true);
        return this;
    }

    /**
     * Reads the config here instead of calling getFieldNumber because it also needs config.b,
     * whose ordinal selects the encoding through the switch map.
     */
    public final void encodeInt(a9.c_2 field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        d9.e_2 config = (d9.e_2) (Annotation) field.b.get(d9.e_2.class);
        if (config == null) {
            throw new a9.b_2("Field has no @Protobuf config");
        }
        int encoding = d9.f_2.$SwitchMap$d9$d_2[((d9.a_2) config).b.ordinal()];
        int tag = ((d9.a_2) config).a;
        // Case 1 uses wire type 0 with a plain varint. A negative int passes through
        // writeVarint32's unsigned shift and takes five bytes.
        if (encoding == 1) {
            writeVarint32(tag << 3);
            writeVarint32(value);
            return;
        }
        if (encoding == 2) {
            // Zigzag encoding for signed values.
            writeVarint32(tag << 3);
            // Worked values: -1 becomes (-1) ^ (-2) = 1, 1 becomes 2, and -2 becomes 3, so small
            // values of either sign stay short.
            writeVarint32((value >> 31) ^ (value << 1));
        } else {
            // Case 3 writes fixed 32-bit: wire type 5, then four little-endian bytes. Any other
            // switch value writes nothing, not even the key.
            if (encoding != 3) {
                return;
            }
            writeVarint32((tag << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        }
    }

    /**
     * Handles the same three cases as encodeInt, but the varint paths use writeVarint64 and the
     * fixed case writes eight bytes under wire type 1.
     */
    public final void encodeLong(a9.c_2 field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        d9.e_2 config = (d9.e_2) (Annotation) field.b.get(d9.e_2.class);
        if (config == null) {
            throw new a9.b_2("Field has no @Protobuf config");
        }
        int encoding = d9.f_2.$SwitchMap$d9$d_2[((d9.a_2) config).b.ordinal()];
        int tag = ((d9.a_2) config).a;
        if (encoding == 1) {
            writeVarint32(tag << 3);
            writeVarint64(value);
            return;
        }
        if (encoding == 2) {
            // Zigzag encoding for signed values.
            writeVarint32(tag << 3);
            // The arithmetic shift by 63 gives all ones for a negative value, so -1 maps to 1.
            // Long.MIN_VALUE maps to -1, which writeVarint64 emits in ten bytes.
            writeVarint64((value >> 63) ^ (value << 1));
        } else {
            if (encoding != 3) {
                return;
            }
            writeVarint32((tag << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    /**
     * Null is skipped whatever skipDefault says. The order of checks matters: Double and Float are
     * caught before the general Number branch, and Boolean is not a Number, so it reaches its own
     * branch.
     */
    public final void encodeObject(a9.c_2 field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // Strings are length-delimited with wire type 2. The length counts UTF-8 bytes, not
            // chars, so é is one char but two bytes.
            writeVarint32((getFieldNumber(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        // Each element is written as its own entry under the same field with skipDefault false, so
        // zeros and empty strings in a list are kept. Null elements still drop out at the null
        // check.
        if (obj instanceof Collection) {
            Iterator elements = ((Collection) obj).iterator();
            while (elements.hasNext()) {
                encodeObject(field, elements.next(), false);
            }
            return;
        }
        // Each entry becomes a nested message under the field, written through NOOP_MARKER without
        // skipping, so an entry that encodes to nothing still gets a key and a zero length.
        if (obj instanceof Map) {
            Iterator entries = ((Map) obj).entrySet().iterator();
            while (entries.hasNext()) {
                encodeNested(NOOP_MARKER, field, (Map.Entry) entries.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            encodeDouble(field, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            writeVarint32((getFieldNumber(field) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        // Any other Number, including Integer, Short and Long, is widened to long and follows
        // encodeLong's encoding for this field.
        if (obj instanceof Number) {
            encodeLong(field, ((Number) obj).longValue(), skipDefault);
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] data = (byte[]) obj;
            if (skipDefault && data.length == 0) {
                return;
            }
            writeVarint32((getFieldNumber(field) << 3) | 2);
            writeVarint32(data.length);
            this.out.write(data);
            return;
        }
        // objectEncoders is checked before valueEncoders, and both are checked before the enum
        // branches, so a registration for an enum class takes precedence over its number or
        // ordinal.
        Class<?> cls = obj.getClass();
        a9.d_2 objectEncoder = (a9.d_2) this.objectEncoders.get(cls);
        if (objectEncoder != null) {
            encodeNested(objectEncoder, field, obj, skipDefault);
            return;
        }
        a9.f_2 valueEncoder = (a9.f_2) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            // Because the context is shared, its flag, field and skip setting are reset here; the
            // value encoder may then write one value through it.
            ValueEncoderContextImpl valueEncoderContextImpl = this.context;
            valueEncoderContextImpl.alreadyEncoded = false;
            valueEncoderContextImpl.fieldDescriptor = field;
            valueEncoderContextImpl.skipDefault = skipDefault;
            valueEncoder.a(obj, valueEncoderContextImpl);
            return;
        }
        // Both enum paths pass true instead of skipDefault, so a number or ordinal of 0 is never
        // written, even inside a collection.
        if (obj instanceof d9.c_2) {
            encodeInt(field, ((d9.c_2) obj).getNumber(), true);
        } else if (obj instanceof Enum) {
            encodeInt(field, ((Enum) obj).ordinal(), true);
        } else {
            encodeNested(this.fallbackEncoder, field, obj, skipDefault);
        }
    }

    /**
     * The encoder runs twice over the same object and must write identical bytes both times,
     * because the size written before the second pass was counted during the first.
     */
    public final void encodeNested(a9.d_2 encoder, a9.c_2 field, Object obj, boolean skipDefault) throws IOException {
        long size;
        // First pass only measures the encoded size of the nested message.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.bytesWritten = 0L;
        try {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                encoder.a(obj, this);
            } finally {
                // Restoring out in finally keeps later writes on the real stream even if the
                // measuring pass throws.
                this.out = outputStream;
            }
            size = countingOutputStream.bytesWritten;
        } catch (Throwable error) {
            try {
                countingOutputStream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        countingOutputStream.close();
        // With skipDefault set, a nested message that encodes to zero bytes leaves no key at all.
        if (skipDefault && size == 0) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 2);
        // For example, field 3 with a 5-byte body writes key (3 << 3) | 2 = 26, then the length 5,
        // then the body.
        writeVarint64(size);
        encoder.a(obj, this);
    }

    /**
     * Emits seven bits per byte, lowest group first, and sets the high bit on every byte except
     * the last. For example, 300 becomes 0xAC then 0x02. The unsigned shift lets a negative value
     * finish after five bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    /**
     * Uses the same scheme over 64 bits, so a negative long takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while (((-128) & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
