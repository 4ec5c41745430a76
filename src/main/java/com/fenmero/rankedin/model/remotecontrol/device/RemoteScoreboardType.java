/*
 * Three scoreboard layouts that differ by logo position and by single or double score light. Gson
 * reads and writes each one under its annotated camel-case name.
 */
package com.fenmero.rankedin.model.remotecontrol.device;

import com.google.gson.annotations.SerializedName;

public enum RemoteScoreboardType {
    @SerializedName("logoAtTopWithDoubleOrSingleScoreLight")
    LogoAtTopWithDoubleOrSingleScoreLight,

    @SerializedName("logoAtBottomWithDoubleOrSingleScoreLight")
    LogoAtBottomWithDoubleOrSingleScoreLight,

    @SerializedName("logoAtBottomWithSingleScoreLight")
    LogoAtBottomWithSingleScoreLight
}
