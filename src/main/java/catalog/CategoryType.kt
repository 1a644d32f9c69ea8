package catalog

/** Which categories the home chips load; CATEGORY_ALL is every stored category. */
enum class CategoryType {
    CATEGORY_ALL
}
