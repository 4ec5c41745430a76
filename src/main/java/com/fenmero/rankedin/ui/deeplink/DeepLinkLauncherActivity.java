package com.fenmero.rankedin.ui.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import kotlin.text.StringsKt;

/**
 * An empty launcher activity which is started to handle deeplink intents
 * and starts the desired deeplink screen
 */
public final class DeepLinkLauncherActivity extends RxAppCompatActivity {

    /**
     * The deep link is handled here in onCreate, so only the intent that started this activity is
     * acted on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Process deep link screen requests
        handleDeepLink(getIntent());
    }

    /**
     * A null intent or a URI-less intent starts nothing. A null path, or any path the
     * remote-control branch does not take, opens the scoring mode screen.
     */
    private void handleDeepLink(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        String path = uri.getPath();
        if (path == null) {
            startChooseScoringMode();
        } else if (StringsKt.startsWith(path, "/remote-control/", false)) {
            String streamId = StringsKt.removePrefix(path, "/remote-control/");
            Intent remoteControlIntent = StreamRemoteControlActivity.Companion.createIntent(this, streamId);
            openIntent(remoteControlIntent);
        } else {
            startChooseScoringMode();
        }
    }

    /**
     * Whether this launcher is the task's root decides between building a back stack and reusing
     * screens in the running task.
     */
    private void openIntent(Intent intent) {
        if (isTaskRoot()) {
            // no screens below, so fill the back stack first
            startWithBackStack(intent);
        } else {
            // bring an already opened instance of the screen to the top, closing the screens
            // above it
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Starts the activity and fills the app's back stack with one screen below it, the screen
     * opened upon app launching: [ChooseScoringModeActivity, screenWeAreOpening]
     *
     * @param intent An intent of the activity which we want to start
     */
    private void startWithBackStack(Intent intent) {
        TaskStackBuilder builder = TaskStackBuilder.create(this);
        // Keep ChooseScoringModeActivity before the target intent, matching the back stack order
        // documented above.
        builder.addNextIntent(new Intent(this, ChooseScoringModeActivity.class));
        builder.addNextIntent(intent);
        builder.startActivities();
    }

    /**
     * This is the fallback screen for deep links without a remote-control path.
     */
    private void startChooseScoringMode() {
        Intent chooseScoringIntent = new Intent(this, ChooseScoringModeActivity.class);
        startActivity(chooseScoringIntent);
    }
}
