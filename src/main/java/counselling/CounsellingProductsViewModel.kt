package counselling

/** The products view model under the name its result handler gives it. */
typealias CounsellingProductsViewModel = CounsellingViewModel
