/*
 * On a successful result, loads the wishlist, and the certificate and renewal loads start only
 * inside the wishlist callback. Failure and loading results do nothing.
 */
package app.home

import app.network.result.ApiResult

class HomeEventLauncher(private val viewModel: WishlistViewModel) {

    suspend operator fun invoke(event: ApiResult<*>) {

        when (event) {
            is ApiResult.Success<*> -> {
                viewModel.loadWishlist {renewalsJson ->
                    viewModel.loadCertificate {certificateJson ->  }
                    viewModel.loadRenewals {  }
                }
            }
            is ApiResult.Failure -> {
            }
            is ApiResult.Loading -> {
            }
        }
    }

}
