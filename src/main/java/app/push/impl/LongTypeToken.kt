package app.push.impl

import w5.a_2

/**
 * Supplies the type Gson uses to parse each stored course id.
 */
class LongTypeToken : a_2<Long>()
