package app.common

/** A semantics block (test tags exposed as resource ids) under app.common's name: semantics.SemanticsBlock. */
typealias SemanticsBlock = semantics.SemanticsBlock
