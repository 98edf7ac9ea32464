/*
 * Holds the PushType of one retention item; the type is reassignable.
 */
package com.norbefen.model

class RetentionData(var retentionType: PushType) {
}
