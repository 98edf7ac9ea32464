package scene

/** Where an ad is shown: a banner container or a native container with its layout style. */
interface AdScene
