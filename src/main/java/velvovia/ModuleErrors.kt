/*
 * Holds one shared notifier, named InvalidModuleNotifier, for module error payloads.
 */
package velvovia

object ModuleErrors {
    val invalidModuleNotifier = ModuleNotifier<ModuleErrorPayload>("InvalidModuleNotifier")
}
