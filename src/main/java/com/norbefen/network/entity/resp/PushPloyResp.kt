/*
 * Holds the nullable list of PloyEntity records that a response carries.
 */
package com.norbefen.network.entity.resp

import java.util.ArrayList

class PushPloyResp(val list: ArrayList<PloyEntity>?)
