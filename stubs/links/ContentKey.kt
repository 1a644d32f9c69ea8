// Stand-in for Branch's Defines.Jsonkey (Branch is not served), the keys the universal object puts
// into a link's data: only the constants app.linking.UniversalObject names.
package links

enum class ContentKey(val key: String) {
    ContentTitle("\$og_title"),
    CanonicalIdentifier("\$canonical_identifier"),
    CanonicalUrl("\$canonical_url"),
    ContentKeyWords("\$keywords"),
    ContentDesc("\$og_description"),
    ContentImgUrl("\$og_image_url"),
    ContentExpiryTime("\$exp_date"),
    PublicallyIndexable("\$publicly_indexable"),
}
