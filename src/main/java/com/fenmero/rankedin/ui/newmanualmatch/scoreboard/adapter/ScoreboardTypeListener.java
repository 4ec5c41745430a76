/*
 * Single-method callback that receives a selected ScoreboardTypeItem.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter;

public interface ScoreboardTypeListener {
    void onTypeSelected(ScoreboardTypeItem scoreboardTypeItem);
}
