// Stand-in for datastore-preferences' Android Context delegate (preferencesDataStore, an AAR not
// served): one DataStore<Preferences> per name and process, stored by the served
// datastore-preferences-core jar in <filesDir>/datastore/<name>.preferences_pb.
@file:JvmName("PreferenceDataStoreDelegateKt")
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.ReadOnlyProperty

private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    ReadOnlyProperty { thisRef, _ ->
        val file = File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
        stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create(produceFile = { file }) }
    }
