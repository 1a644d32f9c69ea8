// Adapter: Mb.d_2 is hilt-android's ActivityRetainedComponentViewModel (stand-in managers.ComponentViewModel).
package Mb

typealias d_2 = managers.ComponentViewModel
