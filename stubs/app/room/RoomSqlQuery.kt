// Adapter for Room's RoomSQLiteQuery (stand-in storage.RoomSqlQuery) under the name app.room.RoomSqlQuery.
package app.room

typealias RoomSqlQuery = storage.RoomSqlQuery
