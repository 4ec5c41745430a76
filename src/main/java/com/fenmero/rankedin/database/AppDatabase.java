package com.fenmero.rankedin.database;

import androidx.room.RoomDatabase;

import com.fenmero.rankedin.database.manualmatch.ManualMatchDao;

/**
 * Room supplies the concrete subclass; manualMatchDao is the only DAO declared.
 */
public abstract class AppDatabase extends RoomDatabase {

   public abstract ManualMatchDao manualMatchDao();
}
