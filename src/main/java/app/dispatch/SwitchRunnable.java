/*
 * Runs one of four deferred actions chosen by type, casting the operands f and s as that action
 * needs. Type 0 loads a top banner ad, 1 loads a URL into the built-in web view, and 2 tells a job
 * service its job is done. Any other value decodes a bitmap into a task completion source.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;

import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Objects;

import app.ads.AdLoader;
import app.ads.AdRequest;
import app.ads.BannerAdLoader;
import app.decode.BitmapDecoder;
import util.Checks;

public final class SwitchRunnable implements Runnable {

    public final Object f;
    public final Object s;

    public final int type;

    public SwitchRunnable(Object f, Object s, int type) {
        this.type = type;
        this.f = f;
        this.s = s;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 :
                AdLoader loader1 = (BannerAdLoader) f;
                AdRequest adRequest = (AdRequest) s;
                Checks.checkNotNull(loader1, "$bannerAdViewTop");
                loader1.load(adRequest);
                break;

            case 1 :
                BuiltInWebView builtInWebView = (BuiltInWebView) f;
                String url = (String) s;
                Checks.checkNotNull(builtInWebView, "this$0");
                builtInWebView.getBinding().webView.loadUrl(url);
                break;

            case 2 :
                JobService jobService = (JobInfoSchedulerService) f;
                JobParameters params = (JobParameters) s;
                // Passing false tells the scheduler this job does not need rescheduling.
                jobService.jobFinished(params, false);
                break;

            default :
                BitmapDecoder decoder = (BitmapDecoder) f;
                TaskCompletionSource<Bitmap> completionSource = (TaskCompletionSource<Bitmap>) s;
                Objects.requireNonNull(decoder);
                // Either the decoded bitmap or any Exception thrown while decoding is set on the
                // completion source, so listeners of its task see the outcome.
                try {
                    Bitmap bitmap = decoder.decode();
                    completionSource.setResult(bitmap);
                } catch (Exception e) {
                    completionSource.setException(e);
                }
        }
    }
}
