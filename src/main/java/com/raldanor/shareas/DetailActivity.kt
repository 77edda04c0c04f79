/*
 * Takes one history entry from its intent as a serialized extra and shows that entry's picture,
 * loaded from its content URI, with the entry's name under it.
 */
package com.raldanor.shareas

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import history.HistoryEntry

/** Shows one picture of the history. */
class DetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        // The cast throws if the extra is missing or is not a HistoryEntry.
        val entry = intent.getSerializableExtra(Constants.EXTRA_HISTORY_JOB) as HistoryEntry
        findViewById<ImageView>(R.id.history_item_image)!!.setImageURI(entry.uri)
        findViewById<TextView>(R.id.history_item_name)!!.text = entry.name
    }
}
