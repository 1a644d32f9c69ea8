package app.navigation.screens

/** A counselling offer's products: "counselling_products_screen?sfTitle=...&slug=...&queryParams=...". */
object CounsellingProductsScreen : Screen("counselling_products_screen")
