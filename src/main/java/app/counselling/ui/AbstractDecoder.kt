package app.counselling.ui

/**
 * The common base of the screens' event classes (R8 merged the sealed event bases into one class;
 * the code names it AbstractDecoder, UiEvent, UiUtils, ViewModelResolver ...). The int the
 * compiled subclasses pass up is the merged class's kind and carries no data.
 */
abstract class AbstractDecoder @JvmOverloads constructor(kind: Int = 0)
