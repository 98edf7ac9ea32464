package app.billing;

import json.JsonName;

/**
 * Holds a single int serialized under its JsonName key.
 */
public final class CountHolder {
    @JsonName("ce2z") public int value;
}
