package app.enrollment

/** The jobs filter's functional-area source is the career-pro gateway (same constructor; its
 * getFunctionalAreaList): the graph builds the all-jobs view model with a CareerProGateway there. */
typealias FunctionalAreaSource = CareerProGateway
