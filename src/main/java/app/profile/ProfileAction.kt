package app.profile

/**
 * A profile screen's callback, chosen by kind. Kind 25 is the build-profile screen's skills-save
 * callback (SkillSelectionHandler hands it to OnSaveSkillsClicked, whose handler calls it with true
 * after the state is updated); it captures nothing, and the saved state is already in place, so it
 * does nothing further.
 */
class ProfileAction(val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
