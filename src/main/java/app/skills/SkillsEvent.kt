package app.skills

/** The build-your-profile screen's events, under the name the skills update uses. */
typealias SkillsEvent = app.platform.Platform
