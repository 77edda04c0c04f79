/*
 * Wraps one preferences DataStore file named "settings". Instances share it through a synchronized
 * process-wide map, because DataStore does not allow two active stores for one file. read returns
 * one snapshot's value or a default, and write edits a single key. The task classes below are
 * suspend blocks that each read or write one key, with defaults of 256, false and false.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The app's stored settings (DataStore preferences). Its coroutineContext carries it, so blocks run
 * in that context find it there.
 */
class SettingsViewModel(context: Context) : AbstractCoroutineContextElement(SettingsViewModel) {
    /**
     * The companion serves both as this element's CoroutineContext key and as the holder of the
     * preference keys, so coroutineContext[SettingsViewModel] finds the instance.
     */
    companion object Key : CoroutineContext.Key<SettingsViewModel> {
        val TILE_SIZE = intPreferencesKey("tile_size")
        val FP16 = booleanPreferencesKey("fp16")
        val CPU_DISABLED = booleanPreferencesKey("cpu_disabled")
        val HISTORY_ACCESS = booleanPreferencesKey("history_access")
        val ONBOARDING = intPreferencesKey("onboarding")
        /**
         * One store per file, shared by every instance in the process.
         */
        private val stores = HashMap<File, DataStore<Preferences>>()
    }

    /**
     * The application context resolves the same file whatever Context the caller passes.
     */
    private val store: DataStore<Preferences> = context.applicationContext.preferencesDataStoreFile("settings").let { file ->
        synchronized(stores) { stores.getOrPut(file) { PreferenceDataStoreFactory.create { file } } }
    }

    /**
     * Adds this element to Dispatchers.IO, so a block run in this context works off the main
     * thread and can look up the view model by its key.
     */
    val coroutineContext: CoroutineContext get() = Dispatchers.IO + this

    /**
     * first() takes one snapshot and stops collecting. A key that was never written gives default;
     * TILE_SIZE, for example, yields 256 through ReadTileSizeTask.
     */
    suspend fun <T> read(key: Preferences.Key<T>, default: T): T = store.data.first()[key] ?: default

    /**
     * edit applies the change as one atomic read-modify-write and returns the preferences after
     * the change.
     */
    suspend fun <T> write(key: Preferences.Key<T>, value: T): Preferences = store.edit { it[key] = value }

    /** Whether the user gave the history screen access to the pictures. */
    suspend fun applyFlag(enabled: Boolean) {
        write(HISTORY_ACCESS, enabled)
    }
}

/**
 * Results are boxed as Any? so that a generic launcher can return them.
 */
class ReadTileSizeTask(private val owner: SettingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.read(SettingsViewModel.TILE_SIZE, 256)
}

class ReadFp16Task(private val owner: SettingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.read(SettingsViewModel.FP16, false)
}

class ReadCpuDisabledTask(private val owner: SettingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.read(SettingsViewModel.CPU_DISABLED, false)
}

/**
 * Stores the tile size that ReadTileSizeTask later reads; the result is the updated preferences.
 */
class WriteNumberCoroutine(private val owner: SettingsViewModel, private val tileSize: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.write(SettingsViewModel.TILE_SIZE, tileSize)
}
