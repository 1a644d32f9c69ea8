// In package app.counselling.ui, kept under app/jobs/outer while that package's folder is left out of the build.
package app.counselling.ui

import app.placeholder.ImagePlaceholder

/** Events of the skills search (skill picked, search done); the recommended-jobs tab takes them too. */
abstract class WindowUtils : ImagePlaceholder()
