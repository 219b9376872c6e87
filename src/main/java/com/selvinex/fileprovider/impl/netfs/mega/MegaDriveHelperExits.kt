/*
 * A suspend function object whose invocation runs fetchNodes2 on its owning MegaDriveHelper.
 */
package com.selvinex.fileprovider.impl.netfs.mega

internal class MegaDriveHelperExits(private val owner: MegaDriveHelper) : suspend () -> Any {

    override suspend  fun invoke(): Any {
         return owner.fetchNodes2()
    }
}
