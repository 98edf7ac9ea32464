package app.network

import com.norbefen.network.entity.req.InitReq

/**
 * Same action shape as the other ApiService actions. Sends initApp with InitReq(0) and returns its
 * result untyped.
 */
class SignOutAction : suspend (ApiService) -> Any? {
    override suspend fun invoke(api: ApiService): Any? = api.initApp(InitReq(0))
}
