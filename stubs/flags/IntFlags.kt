// Adapter: the int set the code names IntFlags is androidx.collection's MutableIntSet.
package flags

typealias IntFlags = androidx.collection.MutableIntSet
