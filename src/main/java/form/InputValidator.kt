package form

/**
 * The registration form's remembered email and phone validators; the form builds them with no
 * arguments and hands them on.
 */
class InputValidator
