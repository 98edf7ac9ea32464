package ads.mediation

/** The key pair that a type-26 extra entry of the ad config carries ("first#second"). */
class RemoteCredential(val appKey: String, val appSecret: String, val token: String)
