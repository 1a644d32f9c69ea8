package app.navigation.screens

/** The functional-area picker: "all_functional_areas?functional_area_ids=...". */
object AllFunctionalAreas : Screen("all_functional_areas")
