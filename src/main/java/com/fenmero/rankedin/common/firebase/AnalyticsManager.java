/*
 * Contract for reporting analytics events: every method returns void, and most take nothing or a
 * single value such as a streaming mode, platform, sport, premium status, toggle flag or query
 * text. It keeps no state and fixes no call order, so what gets recorded depends on the
 * implementation.
 */
package com.fenmero.rankedin.common.firebase;

import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform;
import com.fenmero.rankedin.model.user.User;
import com.fenmero.rankedin.shared.model.SportType;
import com.fenmero.rankedin.ui.stream.creation.StreamingMode;

public interface AnalyticsManager {

    void logCount(int metric);

    void logStart();

    void logStop();

    void logCancel();

    void logStreamingMode(StreamingMode mode);

    void logOpen();

    void logLogin();

    void logLogout();

    void logRegistration();

    void logSignUp();

    void logShare();

    void logRefresh();

    void logSportSelected(SportType sportType);

    void logHome();

    void logSettings();

    void logProfile();

    void logPlatformSelected(StreamingPlatform platform);

    void logPremiumStatus(User.PremiumStatus premium);

    void logPurchase();

    void logRestore();

    void logError();

    void logToggle(boolean toggle);

    void logSearch();

    void logQuery(String query);

    /**
     * The one method with three arguments, reporting platform, mode and sport together in a single
     * call.
     */
    void logStreamSetup(StreamingPlatform platform, StreamingMode mode, SportType sportType);

    void logBack();

    void logDismiss();

    void logModeChosen(StreamingMode mode);

    void logStreamStart();

    void logStreamEnd();

    void logPause();

    void logResume();

    void logCustomRules();

    void logCustomColors();

    void logLogotypes();

    void logCommercials();

    void logScoreboardTheme(String theme);
}
