package app.payment

/**
 * The payment details screen's root semantics block (SemanticsAction(17): test tags exposed as
 * resource ids) is the installment card's semantics.SemanticsBlock under app.payment's name.
 */
typealias SemanticsAction = semantics.SemanticsBlock
