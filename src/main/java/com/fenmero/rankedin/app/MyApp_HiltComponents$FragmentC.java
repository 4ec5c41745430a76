package com.fenmero.rankedin.app;

import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordBottomSheetFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.choosescoring.StartTrialBottomSheetFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailBottomSheetFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordBottomSheetFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level component, a child of ActivityC. It can reach activity-scoped bindings but not
 * the other way round. Each listed injector gives one fragment its inject method. A fragment
 * missing here fails the cast Hilt makes when injecting it. Bottom-sheet fragments need entries
 * here just like plain fragments. FragmentEntryPoint provides the default ViewModel factories that
 * fragment-scoped ViewModels use.
 */
public abstract  class MyApp_HiltComponents$FragmentC implements ResetPasswordBottomSheetFragment_GeneratedInjector,
        StartTrialBottomSheetFragment_GeneratedInjector,
        CourtDetailsFragment_GeneratedInjector,
        CourtsFragment_GeneratedInjector,
        MatchDetailsFragment_GeneratedInjector,
        MatchesFragment_GeneratedInjector,
        PagerFragment_GeneratedInjector,
        ChangeEmailBottomSheetFragment_GeneratedInjector,
        ChangePasswordBottomSheetFragment_GeneratedInjector,
        NewMatchDetailsFragment_GeneratedInjector,
        NewMatchPlatformFragment_GeneratedInjector,
        NewMatchPlayersFragment_GeneratedInjector,
        ScoreboardPositionFragment_GeneratedInjector,
        ScoreboardSizeFragment_GeneratedInjector,
        ScoreboardStyleFragment_GeneratedInjector,
        NewMatchSportFragment_GeneratedInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
