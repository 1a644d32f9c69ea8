// Adapter for Room's RoomSQLiteQuery (stand-in storage.RoomSqlQuery) under the name sqlite.RoomSqlQuery.
package sqlite

typealias RoomSqlQuery = storage.RoomSqlQuery
