// Adapter: Pb.c_2 is Dagger's provider type, held in the tree as Pb.ValueProvider.
package Pb

typealias c_2 = ValueProvider
