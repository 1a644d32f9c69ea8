package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.remote.ArchivedBannersQuery
import app.content.remote.WebinarRepository
import app.network.result.Failure
import app.network.result.Success
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.DataResponse

/**
 * The recorded webinars of one business vertical for WebinarRepositoryHolder.fetchVertical (the
 * pager the webinar view model names): the archive query returns them all at once, so this is a
 * single page; only webinars with a recording are kept, newest first as the query sorts them.
 */
class ArchiveWebinarPagingSource(
    private val repository: WebinarRepository,
    private val businessVertical: String?,
) : PagingSource<Int, ArchiveWebinarModel>() {
    override fun getRefreshKey(state: PagingState<Int, ArchiveWebinarModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArchiveWebinarModel> {
        val result = repository.execute(ArchivedBannersQuery(repository, businessVertical))
        if (result is Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val archive = (result.data as DataResponse<*>).data as Iterable<Attributes<ArchiveWebinarModel>>
            val recorded = archive.map {
                ArchiveWebinarModel(it.attributes.title, it.attributes.date, it.attributes.speakers,
                    it.attributes.bannerImg, it.attributes.video)
            }.filter { it.video?.videoLink != null }
            return LoadResult.Page(recorded, null, null)
        }
        return LoadResult.Error(IllegalStateException((result as? Failure)?.message))
    }
}
