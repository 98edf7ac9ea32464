package app.network

/**
 * Same action shape as the other ApiService actions. Sends logout and returns its result
 * untyped.
 */
class SignOutAction : suspend (ApiService) -> Any? {
    override suspend fun invoke(api: ApiService): Any? = api.logout()
}
