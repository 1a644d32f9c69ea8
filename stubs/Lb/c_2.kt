// Adapter: Lb.c_2 is hilt-android's retained-component view-model factory (stand-in factories.ViewModelFactory).
package Lb

typealias c_2 = factories.ViewModelFactory
