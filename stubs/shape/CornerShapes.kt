// Adapter: app.shape.CornerShapes (foundation's RoundedCornerShape) under the name shape.CornerShapes.
package shape

typealias CornerShapes = app.shape.CornerShapes
