package app.network

import com.norbefen.network.entity.req.InitReq

/**
 * A suspend function object, so it can be passed wherever a (ApiService) -> Any? action is
 * expected. Sends initApp with InitReq(0), which leaves the signed-in account for a new guest, as
 * the Me screen's delete account does. The initApp result is returned untyped.
 */
class DeleteAccountAction : suspend (ApiService) -> Any? {

    override suspend fun invoke(api: ApiService): Any? = api.initApp(InitReq(0))
}
