package com.norbefen.model

/**
 * Description: News display source
 */
enum class NewsShowSource(val id:Int) {
    /**
     * Message push .
     */
    Push(1),
    /**
     * Recommend the information flow.
     */
    Recommend(2),
    /**
     * Health science.
     */
    Science(3),
    /**
     * Home page.
     */
    Home(4),

    /**
     * Weather.
     */
    Weather(5),

    /**
     * Health Faq.
     */
    PrileLix(100),


}
