// Stand-in for RxActivityResult (package rx_activity_result2, a library that no registry here serves):
// starts an activity for its result from an activity or a fragment and gives that result, once, as
// an Observable of Result. It goes through the host activity's ActivityResultRegistry; the request
// is dropped when the Observable is disposed. register(Application) must run first (MyApp does).
package rx_activity_result2;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public final class RxActivityResult {

    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private static Handler mainHandler;

    private RxActivityResult() {
    }

    public static synchronized void register(Application application) {
        mainHandler = new Handler(application.getMainLooper());
    }

    public static <T extends ComponentActivity> Builder<T> on(T activity) {
        return new Builder<>(activity, activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment, null);
    }

    public static final class Builder<T> {

        private final T target;
        private final ComponentActivity activity;

        Builder(T target, ComponentActivity activity) {
            this.target = target;
            this.activity = activity;
        }

        public Observable<Result<T>> startIntent(Intent intent) {
            return Observable.create(emitter -> {
                Handler handler = handler();
                String key = "rx_activity_result2#" + REQUESTS.incrementAndGet();
                ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
                Runnable start = () -> {
                    if (emitter.isDisposed()) return;
                    ActivityResultRegistry registry = (activity != null
                            ? activity : ((Fragment) target).requireActivity()).getActivityResultRegistry();
                    launcher[0] = registry.register(key, new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        emitter.onNext(new Result<>(target, result.getResultCode(), result.getData()));
                        emitter.onComplete();
                    });
                    launcher[0].launch(intent);
                };
                emitter.setCancellable(() -> handler.post(() -> {
                    if (launcher[0] != null) launcher[0].unregister();
                }));
                if (Looper.myLooper() == handler.getLooper()) {
                    start.run();
                } else {
                    handler.post(start);
                }
            });
        }
    }

    private static synchronized Handler handler() {
        if (mainHandler == null) {
            throw new IllegalStateException("RxActivityResult.register(application) was not called");
        }
        return mainHandler;
    }
}
