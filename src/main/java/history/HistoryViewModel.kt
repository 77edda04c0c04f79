/*
 * Reads the device's pictures from the media store as serializable history entries and publishes
 * them through LiveData. A content observer registered on creation and unregistered in onCleared
 * watches the images collection. Its main-looper handler delivers changes to an ActionFunction of
 * kind 0 bound to this model. refresh queries on the IO dispatcher, then sets the list and signals
 * historyUpdated on the caller's thread, which is the main thread when it is started by
 * launchAgain.
 */
package history

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.editor.ActionFunction
import app.editor.ContentChangeObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

/** One picture of the media store. */
data class HistoryEntry(private val uriString: String, val name: String) : Serializable {
    /**
     * Parsed anew from the stored string on each read, so an entry serializes as two strings.
     */
    val uri: Uri get() = Uri.parse(uriString)
}

/** The pictures of the media store, newest first; reloads when the store changes. */
class HistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val entries = MutableLiveData<List<HistoryEntry>>()
    val history: LiveData<List<HistoryEntry>> = entries
    private val updates = MutableLiveData<Unit>()
    val historyUpdated: LiveData<Unit> = updates
    private val observer = ContentChangeObserver(ActionFunction(0, this), Handler(Looper.getMainLooper()))

    init {
        // true also reports changes to URIs below the collection, such as single pictures.
        application.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    override fun onCleared() {
        // After this, the resolver no longer holds the observer, and through it this model.
        getApplication<Application>().contentResolver.unregisterContentObserver(observer)
    }

    private fun query(): List<HistoryEntry> {
        // The cursor reads below use positions 0 and 1, so this order matters.
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
        val list = ArrayList<HistoryEntry>()
        // A null cursor leaves the list empty; use closes the cursor even if reading throws.
        getApplication<Application>().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                // Each picture's content URI is the collection URI with its row id appended.
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))
                list.add(HistoryEntry(uri.toString(), cursor.getString(1)))
            }
        }
        return list
    }

    /**
     * Moves the blocking query off the caller's thread.
     */
    suspend fun getAllHistory(): List<HistoryEntry> = withContext(Dispatchers.IO) { query() }

    fun loadEmptyState() {
        // Queries on the calling thread; setting value must happen on the main thread.
        entries.value = query()
    }

    suspend fun refresh() {
        entries.value = getAllHistory()
        // Signalled after the list is set, so observers of historyUpdated see the new list.
        updates.value = Unit
    }

    fun launchAgain() {
        // viewModelScope runs on the main thread and is cancelled when the model is cleared.
        viewModelScope.launch { refresh() }
    }
}
