/*
 * IllegalStateException subtype signalling an invalid module, carrying only a message.
 */
package velvovia

class InvalidModuleException(message: String) : IllegalStateException(message)
