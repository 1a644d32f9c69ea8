package app.navigation.screens

/** The skills picker: "all_skills?skill_ids=...". */
object AllSkills : Screen("all_skills")
