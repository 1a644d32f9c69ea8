// Adapter for Room's RoomSQLiteQuery (stand-in storage.RoomSqlQuery) under the name database.RoomSqlQuery.
package database

typealias RoomSqlQuery = storage.RoomSqlQuery
