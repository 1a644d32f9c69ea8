package qb

/** R8's name for the intro stats strip's card (ScreenHelpers.DisplayStatsPager builds qb.a_2(id, text)): CardItem. */
typealias a_2 = app.onboarding.CardItem
