package permission

/**
 * The holder SubmissionScreen remembers and hands to its content for a permission request; the
 * screen only creates it, so it carries nothing yet.
 */
class PermissionLauncherState
