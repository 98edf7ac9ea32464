package app.network

/**
 * A suspend function object, so it can be passed wherever a (ApiService) -> Any? action is
 * expected. The logout result is returned untyped.
 */
class DeleteAccountAction : suspend (ApiService) -> Any? {

    override suspend fun invoke(api: ApiService): Any? = api.logout()
}
