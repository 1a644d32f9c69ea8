package Va

import androidx.compose.ui.graphics.Color

/* Named colours of the app palette (app.typography.ColorPalette) the job-application screens import. */

val AnswerText: Color = Color(app.typography.ColorPalette.colorOnSecondary.toULong())
val DividerColor: Color = Color(app.typography.ColorPalette.colorGrayDA.toULong())
val QuestionText: Color = Color(app.typography.ColorPalette.colorGray2C.toULong())
val Red: Color = Color(app.typography.ColorPalette.colorTertiary.toULong())
val YoutubeColor: Color = Color(app.typography.ColorPalette.colorOutline.toULong())
