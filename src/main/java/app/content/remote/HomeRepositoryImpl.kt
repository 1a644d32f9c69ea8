package app.content.remote

import api.FilterApi
import api.HomeApi
import base.BaseRepository
import dao.CategoryDao

/**
 * Home feed, categories and course/blog/story filters (v1/editorial), with categories kept in
 * Category_Table.
 */
class HomeRepositoryImpl(
    val homeApi: HomeApi,
    val filterApi: FilterApi,
    val categoryDao: CategoryDao,
) : BaseRepository(), repository.HomeRepository
