package adconfig

/** Native ad layouts: each entry picks one layout_native_adN layout. */
enum class AdPosition {
    Native1,
    Native2,
    Native3,
    Native4,
    Native5,
    Native6,
    Native7,
    Native7_R20,
    Native8,
    Native9,
    Native10,
    Native11,
    Native11_1,
    Native12,
    Native13,
    Native14,
    Native15,
    Native16,
    Native17,
    NativeVideo
}
