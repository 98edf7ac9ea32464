/*
 * Resolves d against the resolver and reports true only for ordinals 1 and 3.
 */
package app.layout.diff

import af.d_2
import mf.g2_2

internal fun g2_2.isDisplayedAsBlock(
    resolver: d_2
): Boolean = d.a(resolver).let { actualDirection ->
    actualDirection.ordinal == 1 ||
            actualDirection.ordinal == 3
}
