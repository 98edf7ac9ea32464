package app.network

/**
 * Base URLs of the app's servers. Each is read from a system property when used, so a run or a
 * test can point them elsewhere: "server.url" sets all of them, "server.api.url",
 * "server.news.url", "server.adconfig.url" and "server.billing.url" set one each.
 */
object ServerUrls {

    private fun url(key: String, default: String): String =
        System.getProperty(key) ?: System.getProperty("server.url") ?: default

    val api: String get() = url("server.api.url", "https://api.stepcounter.example")

    val news: String get() = url("server.news.url", "https://api.example")

    val adConfig: String get() = url("server.adconfig.url", "https://adconfig.example")

    val billing: String get() = url("server.billing.url", "https://billing.example")
}
