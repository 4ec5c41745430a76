/*
 * Lists the sports an event can have, each bound by Gson to a serialized name from 1 to 10 and to
 * a drawable icon resource from R. For example, the serialized name 5 yields Padel, and its
 * getResourceID returns R.drawable.ic_padel.
 */
package com.fenmero.rankedin.model.rankedin;

import com.google.gson.annotations.SerializedName;
import com.fenmero.rankedin.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventSport {

    @SerializedName("1")
    Squash(R.drawable.ic_squash),
    @SerializedName("2")
    Badminton(R.drawable.ic_badminton),
    @SerializedName("3")
    TableTennis(R.drawable.ic_table_tennis),
    @SerializedName("4")
    Tennis(R.drawable.ic_tennis),
    @SerializedName("5")
    Padel(R.drawable.ic_padel),
    @SerializedName("6")
    Racquetball(R.drawable.ic_racquetball),
    @SerializedName("7")
    SoccerSquash(R.drawable.ic_soccer_squash),
    @SerializedName("8")
    PaletaFronton(R.drawable.ic_paleta_fronton),
    @SerializedName("9")
    TeqBall(R.drawable.ic_teqball),
    @SerializedName("10")
    Crossminton(R.drawable.ic_crossminton);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant by the constructor and never changed afterwards, so each sport keeps a
     * fixed icon.
     */
    private final int resourceID;

    EventSport(int i) {
        this.resourceID = i;
    }

    public final int getResourceID() {
        return this.resourceID;
    }

}
