/*
 * Callback through which a chosen sport type item is handed to whoever listens for the selection.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport.adapter;

public interface SportTypeListener {

    void onSportTypeSelected(SportTypeItem sportTypeItem);

}
