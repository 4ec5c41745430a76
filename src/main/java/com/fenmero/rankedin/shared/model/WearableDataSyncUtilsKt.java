/*
 * Collects the string constants that label message types, keys and paths used when syncing data
 * with a wearable. It also has two helpers that draw random integers from one shared generator.
 * Path constants begin with a slash, and most key and message-type constants equal their own
 * names.
 */
package com.fenmero.rankedin.shared.model;

import kotlin.random.Random;

public final class WearableDataSyncUtilsKt {
    public static final String MESSAGE_TYPE_DATA_REQUEST = "MESSAGE_TYPE_DATA_REQUEST";
    public static final String MESSAGE_TYPE_DIALOG = "MESSAGE_TYPE_DIALOG";
    public static final String MESSAGE_TYPE_HIDE_UI_AFTER_STREAM_CLOSED = "MESSAGE_TYPE_HIDE_UI_AFTER_STREAM_CLOSED";
    public static final String MESSAGE_TYPE_KEY = "MESSAGE_TYPE_KEY";
    public static final String MESSAGE_TYPE_MATCH_DATA = "MESSAGE_TYPE_MATCH_DATA";
    public static final String REQUEST_ID_KEY = "REQUEST_ID_KEY";
    public static final String REQUEST_TYPE_KEY = "REQUEST_TYPE_KEY";
    public static final String SYNC_ITEM_KEY = "SYNC_ITEM_KEY";
    public static final String WEARABLE_DATA_REQUEST_KEY = "WEARABLE_DATA_REQUEST_KEY";
    public static final String WEARABLE_DATA_REQUEST_PATH = "/datarequest";
    public static final String WEARABLE_DIALOG_KEY = "WEARABLE_DIALOG_KEY";
    public static final String WEARABLE_DIALOG_PATH = "/dialog";
    public static final String WEARABLE_FORCED_MANUAL_MATCH_DATA_KEY = "WEARABLE_FORCED_MANUAL_MATCH_DATA_KEY";
    public static final String WEARABLE_FORCED_MANUAL_MATCH_DATA_PATH = "/matchdataForced";
    public static final String WEARABLE_HIDE_UI_AFTER_STREAM_CLOSED_PATH = "/hideui";
    /**
     * The stored value drops REQUESTED from the constant's name, so any match by string must use
     * WEARABLE_MANUAL_MATCH_DATA_KEY.
     */
    public static final String WEARABLE_REQUESTED_MANUAL_MATCH_DATA_KEY = "WEARABLE_MANUAL_MATCH_DATA_KEY";
    public static final String WEARABLE_REQUESTED_MANUAL_MATCH_DATA_PATH = "/matchdata";
    public static final String WEARABLE_TAG = "WEAR_SYNC";
    /**
     * Kotlin's default generator, shared by both helpers, so every call to either one advances the
     * same sequence.
     */
    private static final Random.Default random = Random.Default;

    /**
     * Returns any int, negative values included, with no range limit.
     */
    public static final int nextRandomInt() {
        return random.nextInt();
    }

    /**
     * Behaves the same as nextRandomInt, reading from the same generator.
     */
    public static final int nextOtherRandomInt() {
        return random.nextInt();
    }
}
