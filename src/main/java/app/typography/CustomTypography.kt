package app.typography

import app.text.TextStyle

/**
 * Every style is a required parameter with no default. As a data class, equals and copy() cover
 * all fields, and positional callers depend on their order.
 */
data class CustomTypography(
    val h1Web46sp: TextStyle,
    val h3Web32sp: TextStyle,
    val h4Web26sp: TextStyle,
    val h4Web24sp: TextStyle,
    val h5Web20sp: TextStyle,
    val subH1Web18sp: TextStyle,

    val h1Mob36sp: TextStyle,
    val h2Mob34sp: TextStyle,
    val h3Mob22sp: TextStyle,
    val h4Mob18sp: TextStyle,
    val h5Mob16sp: TextStyle,

     val b1Regular35sp: TextStyle,
    val b2Regular32sp: TextStyle,
    val b3Regular24sp: TextStyle,
    val b4Regular18sp: TextStyle,
    val b5Regular14sp: TextStyle,
    val b6Regular12sp: TextStyle,
    val b7Regular10sp: TextStyle,
     val openSans16sp: TextStyle,
    val openSans14sp: TextStyle,
    val openSans14sp2: TextStyle ,

    val buttonLink: TextStyle,
    )
