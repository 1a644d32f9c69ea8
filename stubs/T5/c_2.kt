// Stand-in for one AWS SDK serde field trait carrying a name (R8 name T5.c_2): a = the name.
package T5

class c_2(@JvmField val a: String) : S5.d_2
