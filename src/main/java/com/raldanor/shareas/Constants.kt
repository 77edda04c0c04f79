package com.raldanor.shareas

object Constants {
    /** The history entry (a Serializable history.HistoryEntry) that DetailActivity shows. */
    const val EXTRA_HISTORY_JOB = "com.raldanor.shareas.HISTORY_JOB"
}
