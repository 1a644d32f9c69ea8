// Adapter for Room's CoroutinesRoom.execute under the name persistence.CrashReportBuilder (see async/CrashReportBuilder.kt).
package persistence

typealias CrashReportBuilder = async.CrashReportBuilder
