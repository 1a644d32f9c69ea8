/*
 * Subclasses ByteArrayOutputStream to return its internal buffer array itself, whose length can
 * exceed size().
 */
package bytes

import java.io.ByteArrayOutputStream

class ExposedByteArrayStream : ByteArrayOutputStream {
  fun getBuffer(): ByteArray {
    return buf
  }

  fun getBufferChecked(): ByteArray {
    return buf
  }

  constructor(size: Int) : super(size)

  constructor() : super()
}
