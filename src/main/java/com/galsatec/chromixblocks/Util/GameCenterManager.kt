/*
 * Declares an empty singleton object with no members or state.
 */
package com.galsatec.chromixblocks.Util

object GameCenterManager
