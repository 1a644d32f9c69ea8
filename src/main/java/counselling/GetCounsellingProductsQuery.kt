/*
 * Query value holding a course slug, with a toString that shows it.
 */
package counselling

import app.events.Query

data class GetCounsellingProductsQuery(
    val slug: String
): Query() {
    override fun toString(): String = "GetCounsellingProducts(slug=$slug)"
}
