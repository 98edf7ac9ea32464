/*
 * Categories of event data, each carrying its string key in value.
 */
package event.data

enum class DataType2 (val value:String){
    USER_DATA("user_data"),
    APP_DATA("app_data"),
    CUSTOM_DATA("custom_data"),
    CUSTOM_EVENTS("custom_events")
}
