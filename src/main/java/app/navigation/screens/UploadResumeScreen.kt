package app.navigation.screens

/** The job application's resume step: "upload_resume?jobName=..." (DecoderBase's job graph). */
object UploadResumeScreen : Screen("upload_resume")
