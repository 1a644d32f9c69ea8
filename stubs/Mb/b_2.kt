// Adapter: Mb.b_2 is hilt-android's activity component manager (stand-in managers.ActivityComponentManager).
package Mb

typealias b_2 = managers.ActivityComponentManager
