package app.sections

/** A home list section as HomeListSectionItem draws it: its title. */
class HomeSection(val title: String?)
