/*
 * Abstract Room database whose single accessor supplies the InstantStatsDao instance.
 */
package com.fenrerex.instantstats.persistence.base;

import android.arch.persistence.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract InstantStatsDao getInstantStatsDao();
}
