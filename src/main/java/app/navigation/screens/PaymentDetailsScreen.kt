package app.navigation.screens

/** A course's payment details: "payment_details_screen?programNo=...&businessType=...&feesType=...". */
object PaymentDetailsScreen : Screen("payment_details_screen")
