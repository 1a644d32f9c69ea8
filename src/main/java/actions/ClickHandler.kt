package actions

// A click callback as the email/phone entry screen's account card takes it (Card's onClick).
typealias ClickHandler = () -> Unit
