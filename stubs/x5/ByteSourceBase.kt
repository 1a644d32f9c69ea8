// Stand-in for the AWS SDK runtime's byte-stream base class (not served; R8 name x5.ByteSourceBase):
// only the members overridden.
package x5

abstract class ByteSourceBase {
    abstract fun getLength(): Long
    open fun isSeekable(): Boolean = true
}
