package hosts

/**
 * The activity that hosts the app's web pages (file choosers and permission requests come back
 * to it). MainActivity is the one host.
 */
interface ActivityHost
