/*
 * Size provider that returns its stored Size on every call and ignores the context; equality and
 * hash follow that Size.
 */
package ui.sizing

import app.context.ProvideContext

class FixedSize(val size: Size = Size.UNSPECIFIED) : SizeProvider {
	override fun provide(provideContext: ProvideContext): Any = size

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is FixedSize && size == other.size
	}

	override fun hashCode(): Int = size.hashCode()
}
