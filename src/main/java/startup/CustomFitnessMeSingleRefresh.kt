package startup

/** The start-up steps the Application runs: analytics and Firebase first, then the services. */
interface CustomFitnessMeSingleRefresh {
    fun initAnalyticsAndFirebase()

    fun initServices()
}
