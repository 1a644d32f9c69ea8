package main

/** The start's main view model, as the screens that receive it name it. */
typealias MainViewModel = app.main.AuthViewModel
