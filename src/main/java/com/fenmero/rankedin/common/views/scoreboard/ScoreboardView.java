package com.fenmero.rankedin.common.views.scoreboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmero.rankedin.common.views.BaseballScoreboardBaseView;
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation;
import com.fenmero.rankedin.shared.views.ExtChronometer;
import com.fenmero.rankedin.shared.views.PlayerColorView;

/**
 * Exposes a scoreboard's child views so callers can fill them directly. Some getters serve a
 * single sport, such as baseball, cricket or American football.
 */
public interface ScoreboardView {

    void setWidgetScorePresentation(WidgetScorePresentation widgetScorePresentation);

    void setDarkMode(boolean darkMode);

    WidgetScorePresentation getWidgetScorePresentation();

    LinearLayout getScoresLayout();

    ImageView getLogo();

    PlayerColorView getFirstPlayerColor();

    ImageView getFirstPlayerLogo();

    TextView getFirstPlayerName();

    PlayerColorView getSecondPlayerColor();

    ImageView getSecondPlayerLogo();

    TextView getSecondPlayerName();

    ExtChronometer getChronometer();

    /**
     * Declared as a TextView despite the Layout suffix.
     */
    TextView getAmericanFootballScoreLayout();

    TextView getPeriod();

    TextView getBaseballInnings();

    ImageView getBaseballPlayer();

    TextView getBaseballPitches();

    TextView getBaseballBallsStrikes();

    TextView getBaseballOuts();

    BaseballScoreboardBaseView getBaseballBases();

    TextView getCricketOverBalls();

    TextView getCricketTarget();

    TextView getCricketWicketsRuns();

    View getCricketTargetLayout();

}
