package navigation

/** The code screen's destinations (app.navigation.screens.Routes) under the package the forgot-password result imports. */
typealias Routes = app.navigation.screens.Routes
