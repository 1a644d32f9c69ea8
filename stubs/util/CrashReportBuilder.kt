// Adapter for Room's CoroutinesRoom.execute under the name util.CrashReportBuilder (see async/CrashReportBuilder.kt).
package util

typealias CrashReportBuilder = async.CrashReportBuilder
