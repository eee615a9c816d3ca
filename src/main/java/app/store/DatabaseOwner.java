/*
 * Lets a holder expose its underlying SqlDatabase through a single getter.
 */
package app.store;

import sqlite.SqlDatabase;

public interface DatabaseOwner {
    SqlDatabase getDatabase();
}
