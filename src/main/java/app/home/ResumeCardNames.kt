package app.home

// The resume builder card's name for the merged semantics lambda HomeScreenLambda (its case 24 sets
// the button's test tag btnBuildResume).
typealias HomeSemantics = HomeScreenLambda
