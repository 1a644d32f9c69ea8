package app.enrollment

/** The jobs gateway under the name the skills refresh collector (RefreshFlowCollector) takes it by. */
typealias ProfileData = CareerProGateway
