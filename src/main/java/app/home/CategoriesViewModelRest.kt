package app.home

/**
 * CategoriesViewModel's categoriesFlow (never read), moved here, its line kept, until app/flow/ compiles:
 * B3.l_2 is MappingCollector mode 6 (state to blogs), B3.m_2 is PagingFlowLambda kind 4 (pages the
 * courses of the selected categories; it also needs CategoryCoursesPagingSource and the view model's repository).
 */
val CategoriesViewModel.categoriesFlow get() = wc.o0_2.z(wc.o0_2.n(B3.l_2(state, 6)), B3.m_2(null, this, 4))
