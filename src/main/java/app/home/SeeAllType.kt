package app.home

/** The see-all and search listings name the section types HomeSectionType holds as SeeAllType. */
typealias SeeAllType = HomeSectionType
