/*
 * Event holding optional query parameters as a single nullable string.
 */
package app.assessment

import app.counselling.ui.AbstractDecoder

data class SetQueryParams(val queryParams: String?) : AbstractDecoder()
