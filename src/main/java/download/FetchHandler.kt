/*
 * Declares the contract for driving Fetch downloads: bulk actions take a list of Download objects
 * and return a list, and listeners are added or removed per group id.
 */
package download

import com.tonyodev.fetch2.Download
import fetchlisteners.FetchListener
import java.io.Closeable

/**
 * Extending Closeable means every implementer must also supply close().
 */
interface FetchHandler : Closeable {
    fun init()
    fun delete(downloads: MutableList<Download>): ArrayList<Download?>
    fun getDownloadsByGroup(group: Int): ArrayList<Download>
    fun setEnabled(enabled: Boolean): Boolean

    /**
     * Only pauseAll may return null for the whole list; delete, pauseAll, resumeAll and retryAll
     * allow null entries.
     */
    fun pauseAll(downloads: MutableList<Download>): ArrayList<Download?>?
    fun getDownloads(): List<Download>
    fun resumeAll(downloads: MutableList<Download>): ArrayList<Download?>
    fun cancelAll(): ArrayList<Download>
    fun retryAll(downloads: MutableList<Download>): java.util.ArrayList<Download?>
    fun removeAll(downloads: MutableList<Download>): ArrayList<Download>
    fun addListeners(groupId: Int, vararg listeners: FetchListener<Download>)
    fun removeListeners(groupId: Int, vararg listeners: FetchListener<Download>)
    fun restoreAll(downloads: MutableList<Download>): ArrayList<Download>
    fun getDownloadsWithStatus(status: Int): ArrayList<Download>

}
