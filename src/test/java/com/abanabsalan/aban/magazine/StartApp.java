/*
 * Writes the site address returned by SiteStandIn into the UserPreferences shared preferences
 * under SiteAddress, then builds HomePage and pumps the main looper before reading the bound
 * sections. For each section, print creates and binds a fresh holder per adapter position, and
 * collectTexts walks that holder's view tree for its texts. The screen image comes from measuring,
 * laying out and drawing the window's decor view into a 1080x2200 bitmap. main runs the class
 * through JUnitCore, so the Robolectric runner and the native graphics mode still apply.
 */
package com.abanabsalan.aban.magazine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import databinding.HomePageViewBinding;
import site.SiteStandIn;

/**
 * Starts the app here (README): the site stand-in, then the launcher activity under Robolectric, prints what each
 * home section shows and writes a PNG of the screen. Not a test: `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Going through JUnitCore rather than calling start() directly is what sets up the Robolectric
     * Android environment; each failure's stack trace is printed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exits with 0 only when the single test passed, so a calling script can tell a failed
        // start from a good one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        SiteStandIn site = new SiteStandIn();
        String siteAddress = site.start();
        System.out.println("Site stand-in: " + siteAddress);
        // commit() writes synchronously and runs before the activity is built, so the address is
        // already stored when setup() runs the activity's create, start and resume callbacks.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit()
                .putString("SiteAddress", siteAddress).commit();

        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        HomePageViewBinding binding = homePage.getHomePageViewBinding();
        // Lets the requests answer and the sections render.
        for (int i = 0; i < 200; i++) {
            // Robolectric's paused main looper runs posted work only when idled; 200 rounds with
            // 25 ms sleeps give about 5 s for replies from other threads to be posted back and
            // handled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        print("Newest posts", binding.newestPostsRecyclerView);
        print("Categories", binding.primaryCategoryList);
        print("More categories", binding.secondaryCategoryList);
        print("Featured posts", binding.featuredPostsRecyclerView);
        print("Store", binding.productShowcaseRecyclerView);
        print("Recommended posts", binding.recommendedPostsRecyclerView);
        print("Instagram highlights", binding.instagramHighlightsRecyclerView);

        View screen = homePage.getWindow().getDecorView();
        // Drawing needs a completed measure and layout pass, so the decor view is forced to
        // exactly the bitmap's 1080x2200 size first; NATIVE graphics mode is what makes the draw
        // produce real pixels.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2200);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The start.png system property overrides the output path; otherwise the file is
        // target/home-page.png, relative to the working directory, which is not created here.
        File png = new File(System.getProperty("start.png", "target/home-page.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        site.stop();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void print(String section, RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A list that has no adapter yet prints as 0 items instead of failing.
        int count = adapter == null ? 0 : adapter.getItemCount();
        System.out.println(section + " (" + count + " items)");
        for (int position = 0; position < count; position++) {
            // Holders are created and bound outside the RecyclerView's own layout, so every
            // position is printed, including ones that would be scrolled off screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            List<String> texts = new ArrayList<>();
            collectTexts(holder.itemView, texts);
            System.out.println("  - " + String.join(" | ", texts));
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // Only non-empty TextViews add text, and newlines become spaces so each item stays on one
        // printed line; since a TextView is never a ViewGroup, the branches cannot both apply, and
        // texts come out in depth-first child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
