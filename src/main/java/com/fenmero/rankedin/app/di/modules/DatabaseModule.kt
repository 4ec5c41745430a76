/*
 * Builds the Room database and the manual-match data access from it: the database feeds
 * provideManualMatchDao, whose result feeds provideManualMatchRepository.
 */
package com.fenmero.rankedin.app.di.modules

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.fenmero.rankedin.database.AppDatabase
import com.fenmero.rankedin.database.getMigration10To11
import com.fenmero.rankedin.database.getMigration11To12
import com.fenmero.rankedin.database.getMigration12To13
import com.fenmero.rankedin.database.getMigration13To14
import com.fenmero.rankedin.database.getMigration14To15
import com.fenmero.rankedin.database.getMigration15To16
import com.fenmero.rankedin.database.getMigration16To17
import com.fenmero.rankedin.database.getMigration17To18
import com.fenmero.rankedin.database.getMigration18To19
import com.fenmero.rankedin.database.getMigration1To2
import com.fenmero.rankedin.database.getMigration2To3
import com.fenmero.rankedin.database.getMigration3To4
import com.fenmero.rankedin.database.getMigration4To5
import com.fenmero.rankedin.database.getMigration5To6
import com.fenmero.rankedin.database.getMigration6To7
import com.fenmero.rankedin.database.getMigration7To8
import com.fenmero.rankedin.database.getMigration8To9
import com.fenmero.rankedin.database.getMigration9To10
import com.fenmero.rankedin.database.manualmatch.ManualMatchDao
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository

object DatabaseModule {

    fun provideAppDatabase(application: Application): AppDatabase {
        val applicationContext: Context = application.applicationContext
        // Room stores the data in the file named "app-database" and, on first access rather than
        // in build(), upgrades an older schema by applying these migrations one step at a time,
        // e.g. a version 16 install runs 16 to 17, 17 to 18 and 18 to 19 in order. No fallback is
        // configured, so a missing step for an installed version makes Room throw on open; each
        // new schema version needs its migration appended to this list.
        return Room
            .databaseBuilder(applicationContext, AppDatabase::class.java, "app-database")
            .addMigrations(
                getMigration1To2(),
                getMigration2To3(),
                getMigration3To4(),
                getMigration4To5(),
                getMigration5To6(),
                getMigration6To7(),
                getMigration7To8(),
                getMigration8To9(),
                getMigration9To10(),
                getMigration10To11(),
                getMigration11To12(),
                getMigration12To13(),
                getMigration13To14(),
                getMigration14To15(),
                getMigration15To16(),
                getMigration16To17(),
                getMigration17To18(),
                getMigration18To19()
            )
            .build()
    }

    /**
     * The DAO comes from the built database, so its queries run against that same database.
     */
    fun provideManualMatchDao(database: AppDatabase): ManualMatchDao = database.manualMatchDao()

    fun provideManualMatchRepository(dao: ManualMatchDao): ManualMatchRepository {
        return ManualMatchRepository(dao)
    }
}
