package app.text

/** The string helpers (app.util.StringUtils) under the name the onboarding actions import. */
typealias StringUtils = app.util.StringUtils
