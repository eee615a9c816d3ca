// Stand-in for Fetch2's DownloadDatabase: its Room database.
package com.tonyodev.fetch2.database;

import androidx.room.RoomDatabase;

public abstract class DownloadDatabase extends RoomDatabase {
}
