package app.streams

/** MainSetup's cold flow around its fetch block: the flow { } of MainActivity.trackLoginScreen (kind 4). */
typealias FlowSource = streams.Flow
