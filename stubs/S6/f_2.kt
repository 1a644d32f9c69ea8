// Stand-in for the Facebook SDK's MovedClassObjectInputStream (R8 name S6.f_2): an ObjectInputStream.
package S6

import java.io.InputStream
import java.io.ObjectInputStream

class f_2(input: InputStream) : ObjectInputStream(input)
