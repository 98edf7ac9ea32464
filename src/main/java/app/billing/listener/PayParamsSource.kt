package app.billing.listener

/** User and language values sent with pay requests. */
interface PayParamsSource {
    val systemLanguage: String
    val profileId: String
    val userProfileId: String
    val languageCode: String
}
