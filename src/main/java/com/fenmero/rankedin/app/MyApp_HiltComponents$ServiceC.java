package com.fenmero.rankedin.app;

import com.fenmero.rankedin.common.firebase.RegistrationIntentService_GeneratedInjector;
import com.fenmero.rankedin.service.ModifyRankedInStreamService_GeneratedInjector;
import com.fenmero.rankedin.service.StopRankedInStreamOnKillProcessService_GeneratedInjector;
import com.fenmero.rankedin.service.facebook.FacebookLiveVideoStopService_GeneratedInjector;
import com.fenmero.rankedin.service.manualmatch.FinishManualMatchService_GeneratedInjector;
import com.fenmero.rankedin.service.wearable.HideWatchUiAfterQuittingStreamViewService_GeneratedInjector;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastDeleteService_GeneratedInjector;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastInstantStopService_GeneratedInjector;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastStopService_GeneratedInjector;
import com.fenmero.rankedin.service.youtube.YoutubeFinishedVideoEnableEmbeddingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-level component, built from SingletonC. Each listed injector lets one service receive
 * its fields. A service left out cannot be injected. No builder entry points appear here, so no
 * narrower component hangs below services. Services can use only singleton-scoped bindings and
 * their own service-scoped ones.
 */
public abstract  class MyApp_HiltComponents$ServiceC implements RegistrationIntentService_GeneratedInjector,
        ModifyRankedInStreamService_GeneratedInjector,
        StopRankedInStreamOnKillProcessService_GeneratedInjector,
        FacebookLiveVideoStopService_GeneratedInjector,
        FinishManualMatchService_GeneratedInjector,
        HideWatchUiAfterQuittingStreamViewService_GeneratedInjector,
        YoutubeBroadcastDeleteService_GeneratedInjector,
        YoutubeBroadcastInstantStopService_GeneratedInjector,
        YoutubeBroadcastStopService_GeneratedInjector,
        YoutubeFinishedVideoEnableEmbeddingService_GeneratedInjector,
        ServiceComponent,
        GeneratedComponent {}
