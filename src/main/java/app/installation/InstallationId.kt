/*
 * Pairs a nullable fid with a nullable auth token; toString prints both.
 */
package app.installation

data class InstallationId(val fid: String?, val authToken: String?) {
    override fun toString() = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
