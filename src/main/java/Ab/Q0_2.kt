package Ab

// R8's name for the app's merged callback class app.ui.DispatchLambda (built as
// Q0_2(first, second, third, fourth, fifth, mode) and handed on as an onClick).
typealias Q0_2 = app.ui.DispatchLambda
