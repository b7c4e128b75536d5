/*
 * Declares an empty object in this package, with no members.
 */
package com.galsatec.chromixblocks.Util

object CloudSyncManager {
}
