/*
 * A shared do-nothing callback, passed where the ready screen takes a callback but no refresh is
 * needed.
 */
package com.norbefen.ui.widget.fitness

val emptyCallback: () -> Unit = {}
